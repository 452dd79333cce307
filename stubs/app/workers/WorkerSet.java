// Stand-in for Firebase Crashlytics' CrashlyticsWorkers (the disk-write worker).
package app.workers;

import java.util.concurrent.ExecutorService;

public class WorkerSet {
    public ExecutorService worker;
}
