// Stand-in for Play services measurement trigger manager.
package app.bridge;

public class TriggerManager {
    public Object host;
    public CancellableJob pendingJob;

    public void checkOnWorkerThread() {
    }

    public void checkInitialized() {
    }
}
