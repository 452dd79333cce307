// Stand-in for AndroidX WorkManager SettableFuture.
package results;

import app.worker.ObservableFuture;

public class SettableResult {
    public boolean setFuture(ObservableFuture future) {
        // Always returns false and ignores the given future, whereas AndroidX adopts it when not
        // yet done.
        return false;
    }
}
