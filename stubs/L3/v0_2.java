// Stand-in for Google Play services measurement (Firebase Analytics) internal class (the measurement instance); only never-started library code (RunnableTask) uses it.
package L3;

public final class v0_2 {
    public j0_2 j0;
    public Y_2 k0;
    public Y1_2 n0;
    public w3.a p0;
    public b1_2 r0;

    public static void h(Object component) {
    }

    public static void i(Object component) {
    }

    public static void j(Object component) {
    }
}
