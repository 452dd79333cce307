// Stand-in for CameraX CameraSelector: which of the device's cameras a use case is bound to.
package androidx.camera.core;

public final class CameraSelector {
    /**
     * Carries no lens-facing filter, unlike CameraX's.
     */
    public static final CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector();

    private CameraSelector() {
    }
}
