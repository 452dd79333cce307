// Stand-in for datatransport TransportContext; only never-started datatransport code (camera/internal/TaskRunnable) uses it.
package transport.runtime;

import transport.priority.Priority;

public class TransportContext {
    public TransportContext withPriority(Priority priority) {
        // Returns null instead of a copy with the given priority.
        return null;
    }
}
