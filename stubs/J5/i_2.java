// Stand-in for Kotlin Intrinsics (parameter null checks).
package J5;

public final class i_2 {
    public static void e(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
