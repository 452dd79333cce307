// Stand-in for Play services measurement flag.
package app.bridge;

public class Flag {
    public Object get(Object defaultValue) {
        return null;
    }
}
