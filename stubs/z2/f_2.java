// Stand-in for Glide's Preconditions (z2.f_2).
package z2;

public final class f_2 {
    private f_2() {
    }

    /** checkNotNull(arg, message). */
    public static Object c(Object arg, String message) {
        if (arg == null) {
            throw new NullPointerException(message);
        }
        return arg;
    }
}
