// Stand-in for Dagger's Preconditions as used by the User Messaging Platform graph.
package app.consent.form;

public final class Checks {
    /**
     * Passes null through here, whereas Dagger's Preconditions.checkNotNull throws
     * NullPointerException.
     */
    public static Object notNull(Object value) {
        return value;
    }
}
