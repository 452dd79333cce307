// Stand-in for Play services measurement cancellable trigger job.
package app.bridge;

public class CancellableJob {
    public void cancel() {
    }
}
