// Stand-in for Google Play services measurement (Firebase Analytics) internal class (an event parcel); only never-started library code (RunnableTask) uses it.
package L3;

public final class v_2 {
    public String X;
    public u_2 Y;
    public String Z;
    public long i0;

    public v_2(String name, u_2 params, String origin, long timestamp) {
        this.X = name;
        this.Y = params;
        this.Z = origin;
        this.i0 = timestamp;
    }
}
