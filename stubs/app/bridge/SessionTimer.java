// Stand-in for Play services measurement session timer.
package app.bridge;

public class SessionTimer {
    public Object pendingTask;

    public void update(long timeMillis, boolean first, boolean second) {
    }
}
