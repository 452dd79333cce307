// Stand-in for Crashlytics uncaught-exception handler; only never-started Firebase code (camera/internal/TaskRunnable) uses it.
package crash.core;

import java.util.concurrent.atomic.AtomicBoolean;

public class CrashHandler {
    public final AtomicBoolean handlingException = new AtomicBoolean(false);
}
