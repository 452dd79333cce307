// Stand-in for Play services Preconditions.
package checks;

/**
 * No method here ever throws, unlike Play services' Preconditions, which throws on null, empty or
 * false input.
 */
public class Checks {
    public static String checkNotEmpty(String value) {
        return value;
    }

    public static Object checkNotNull(Object value) {
        return value;
    }

    public static void checkState(String message, boolean condition) {
    }
}
