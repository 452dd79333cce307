// Stand-in for Google Play services measurement (Firebase Analytics) internal class (the service binder); only never-started library code (RunnableTask) uses it.
package L3;

public final class D0_2 {
    public U1_2 X;
}
