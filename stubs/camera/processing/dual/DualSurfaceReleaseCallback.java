// Stand-in for CameraX dual surface-release callback; only never-started CameraX code (camera/internal/TaskRunnable) uses it.
package camera.processing.dual;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import camera.util.Consumer;

public final class DualSurfaceReleaseCallback implements Consumer {
    public final DualSurfaceProcessor processor;
    public final SurfaceTexture texture;
    public final Surface surface;

    public DualSurfaceReleaseCallback(DualSurfaceProcessor processor, SurfaceTexture texture, Surface surface) {
        this.processor = processor;
        this.texture = texture;
        this.surface = surface;
    }

    /**
     * This stub does nothing, whereas CameraX's callback here releases the texture and the
     * surface.
     */
    @Override
    public void accept(Object value) {
    }
}
