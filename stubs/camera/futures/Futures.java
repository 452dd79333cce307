// Stand-in for CameraX Futures (an immediate future holds its value); only never-started CameraX code uses it.
package camera.futures;

import common.future.PendingResult;

public final class Futures {
    public static PendingResult immediateFuture(Object value) {
        PendingResult result = new PendingResult();
        result.value = value;
        return result;
    }
}
