// Stand-in for Firebase measurement delayed runnable.
package measurement;

public class DelayedRunnable {
    public long scheduledAt;

    public void execute() {
    }
}
