// Stand-in for Google Play services class; only never-started library code (RunnableTask) uses it.
package a2;

public final class p_2 {
    public static void I(p_2 target, Y0.V_2 value, E.Q_2 callback) {
    }

    public static void H(p_2 target, T0.o_2 value, W4.c_2 callback) {
    }
}
