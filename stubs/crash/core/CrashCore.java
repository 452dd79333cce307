// Stand-in for Crashlytics core; only never-started Firebase code (camera/internal/TaskRunnable) uses it.
package crash.core;

public class CrashCore {
    public CrashController controller;
}
