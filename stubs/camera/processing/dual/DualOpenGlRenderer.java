// Stand-in for CameraX DualOpenGlRenderer; only never-started CameraX code (camera/internal/TaskRunnable) uses it.
package camera.processing.dual;

import android.view.Surface;

public class DualOpenGlRenderer {
    public Object initialized;
    public Object glThread;
    public int primaryTextureId;
    public int secondaryTextureId;

    /**
     * Empty here; CameraX's renderer creates an EGL surface for it.
     */
    public void registerOutputSurface(Surface surface) {
    }
}
