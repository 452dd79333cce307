// Stand-in for Play services measurement activity lifecycle tracker.
package app.bridge;

public class LifecycleTracker {
    public Object host;
    public boolean inBackground;
    public SessionTimer sessionTimer;

    public void checkOnWorkerThread() {
    }
}
