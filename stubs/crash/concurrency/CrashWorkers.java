// Stand-in for Crashlytics workers; only never-started Firebase code (camera/internal/TaskRunnable) uses it.
package crash.concurrency;

import java.util.concurrent.ExecutorService;

public class CrashWorkers {
    public ExecutorService diskWorker;
}
