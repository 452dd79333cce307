// Stand-in for Crashlytics metadata/event store; only never-started Firebase code (camera/internal/TaskRunnable) uses it.
package crash.persistence;

import crash.metadata.EventMetadata;

public class CrashDataStore {
    public Object userIdReference;
    public Object workers;

    public void persistNonFatalEvent(Throwable throwable, Thread thread, String type, EventMetadata metadata, boolean includeAllEvents) {
    }
}
