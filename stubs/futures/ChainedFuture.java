// Stand-in for AndroidX ChainingListenableFuture (input future, cancel).
package futures;

import app.worker.ObservableFuture;

public class ChainedFuture extends CompleterFuture {
    public ObservableFuture inputFuture;

    /**
     * Cancels nothing and returns false, unlike the AndroidX chaining future, which also cancels
     * its input future.
     */
    public boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }
}
