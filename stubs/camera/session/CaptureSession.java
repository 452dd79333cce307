// Stand-in for CameraX camera session holder; only never-started CameraX code (camera/internal/TaskRunnable) uses it.
package camera.session;

import camera.core.DeferrableSurface;

public class CaptureSession {
    public DeferrableSurface sessionSurface;

    public void resetSession() {
    }
}
