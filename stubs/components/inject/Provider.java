// Stand-in for Firebase inject Provider; only never-started Firebase code (camera/internal/TaskRunnable) uses it.
package components.inject;

public interface Provider {
    Object get();
}
