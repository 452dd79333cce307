// Stand-in for Play services Preconditions.
package client;

public class Checks {
    public static Object checkNotNull(Object value) {
        return value;
    }
}
