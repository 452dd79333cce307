// Stand-in for Firebase Crashlytics' store of pending items.
package queue;

public class PendingItemStore {

    public void clear() {
    }
}
