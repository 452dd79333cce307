// Stand-in for a lazy value holder; only never-started library code uses it.
package util.holders;

public class ValueHolder {
    public Object value;
}
