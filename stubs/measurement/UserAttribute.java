// Stand-in for Firebase measurement user attribute.
package measurement;

public class UserAttribute {
    public Object value;

    /**
     * Keeps only the value and drops the timestamp, name and origin.
     */
    public UserAttribute(long timestamp, Object value, String name, String origin) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
