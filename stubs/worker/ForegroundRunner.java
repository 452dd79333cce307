// Stand-in for AndroidX WorkManager foreground runnable (the worker).
package worker;

import app.worker.ObservableFuture;

public class ForegroundRunner {
    public Worker worker;

    /** AndroidX ListenableWorker. */
    public static class Worker {
        public ObservableFuture getForegroundInfoAsync() {
            // Null here, whereas AndroidX returns a future.
            return null;
        }
    }
}
