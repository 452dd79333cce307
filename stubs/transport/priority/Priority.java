// Stand-in for datatransport Priority; only never-started datatransport code (camera/internal/TaskRunnable) uses it.
package transport.priority;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
