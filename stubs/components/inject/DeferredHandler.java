// Stand-in for Firebase Deferred.DeferredHandler; only never-started Firebase code (camera/internal/TaskRunnable) uses it.
package components.inject;

public interface DeferredHandler {
    void handle(Provider provider);
}
