// Stand-in for Play services measurement worker thread.
package app.bridge;

public class MeasurementWorker {
    public void post(Runnable runnable) {
    }

    public void checkOnWorkerThread() {
    }
}
