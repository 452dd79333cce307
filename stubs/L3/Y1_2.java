// Stand-in for Google Play services measurement (Firebase Analytics) internal class (the service client); only never-started library code (RunnableTask) uses it.
package L3;

public final class Y1_2 {
    public void i0(String appInstanceId, com.google.android.gms.internal.measurement.L_2 listener) {
    }
}
