// Stand-in for CameraX Futures helpers.
package futures;

import concurrent.ListenableResult;

public class FutureHelpers {

    /**
     * Returns null, unlike CameraX's Futures helper, which returns a future already completed with
     * the value.
     */
    public static ListenableResult immediate(Object value) {
        return null;
    }
}
