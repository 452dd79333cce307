// Stand-in for CameraX OpenGlRenderer; only never-started CameraX code (camera/internal/TaskRunnable) uses it.
package camera.processing;

import android.view.Surface;

public class OpenGlRenderer {
    public Object initialized;
    public Object glThread;
    public int textureId;

    /**
     * Empty here; CameraX's renderer creates an EGL surface for it.
     */
    public void registerOutputSurface(Surface surface) {
    }
}
