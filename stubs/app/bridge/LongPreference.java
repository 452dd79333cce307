// Stand-in for Play services measurement long preference.
package app.bridge;

public class LongPreference {
    public long get() {
        return 0;
    }

    public void set(long value) {
    }
}
