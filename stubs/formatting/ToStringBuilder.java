// Stand-in for Guava MoreObjects.ToStringHelper.
package formatting;

public class ToStringBuilder {
    public Object tail;

    /**
     * Ignores className, which Guava's ToStringHelper keeps as the prefix of its output.
     */
    public ToStringBuilder(String className) {
    }
}
