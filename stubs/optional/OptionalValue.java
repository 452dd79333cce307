// Stand-in for Guava's Optional.
package optional;

public class OptionalValue {
    public Object value;

    public boolean isPresent() {
        return value != null;
    }

    /**
     * Returns null when no value is held, unlike Guava's Optional.get(), which throws
     * IllegalStateException when the value is absent.
     */
    public Object get() {
        return value;
    }
}
