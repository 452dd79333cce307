// Stand-in for AndroidX / Guava Futures helper (getUninterruptibly).
package futures;

import app.worker.ObservableFuture;
import java.util.concurrent.ExecutionException;

public class FutureUtils {
    /**
     * Returns null at once, unlike Guava, which blocks until the future completes and returns its
     * value.
     */
    public static Object getUninterruptibly(ObservableFuture future) throws ExecutionException {
        return null;
    }
}
