// Stand-in for Firebase Crashlytics' KeysMap (a bounded map of custom keys).
package app.storage;

public class KeyValueMap {
    public final int maxSize;

    public KeyValueMap(int maxSize) {
        this.maxSize = maxSize;
    }

    /**
     * Stores nothing and always reports no change.
     */
    public boolean update(String key, String value) {
        return false;
    }
}
