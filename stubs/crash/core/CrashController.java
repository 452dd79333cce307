// Stand-in for Crashlytics controller; only never-started Firebase code (camera/internal/TaskRunnable) uses it.
package crash.core;

import crash.persistence.CrashDataStore;

public class CrashController {
    public CrashDataStore metadataStore;
    public CrashDataStore eventStore;
    public CrashHandler crashHandler;

    public void updateFlag(String key, Boolean value) {
    }

    public String currentSessionId() {
        return null;
    }
}
