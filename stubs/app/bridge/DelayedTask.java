// Stand-in for Play services measurement delayed runnable.
package app.bridge;

public class DelayedTask {
    public void cancel() {
    }
}
