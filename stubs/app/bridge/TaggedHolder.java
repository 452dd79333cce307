// Stand-in for a Dagger-style instance holder (kind, value); only never-started library code uses it.
package app.bridge;

public final class TaggedHolder {
    public final int kind;
    public final Object value;

    public TaggedHolder(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
