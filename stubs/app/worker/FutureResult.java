// Stand-in for AndroidX concurrent AbstractFuture / SettableFuture.
package app.worker;

import java.util.concurrent.Executor;

public class FutureResult {
    public boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }

    /**
     * Never runs the listener, unlike AndroidX's AbstractFuture.
     */
    public void addListener(Runnable listener, Executor executor) {
    }

    public boolean j(Object value) {
        return false;
    }

    public boolean k(Throwable throwable) {
        return false;
    }
}
