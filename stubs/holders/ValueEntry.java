// Stand-in for Guava ToStringHelper value holder entry.
package holders;

public class ValueEntry {
    public ValueEntry next;
    public Object value;

    public ValueEntry(int kind, boolean flag) {
    }
}
