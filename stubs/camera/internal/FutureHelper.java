// Stand-in for AndroidX concurrent Futures helper (getDone).
package camera.internal;

import app.worker.ObservableFuture;
import java.util.concurrent.ExecutionException;

public class FutureHelper {
    /**
     * Always null, whatever the future holds.
     */
    public static Object getDone(ObservableFuture future) throws ExecutionException {
        return null;
    }
}
