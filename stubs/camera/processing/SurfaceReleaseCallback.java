// Stand-in for CameraX surface-release callback; only never-started CameraX code (camera/internal/TaskRunnable) uses it.
package camera.processing;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import camera.internal.SurfaceOutput;
import camera.util.Consumer;

public final class SurfaceReleaseCallback implements Consumer {
    public final SurfaceProcessor processor;
    public final SurfaceOutput output;
    public final SurfaceTexture texture;
    public final Surface surface;

    public SurfaceReleaseCallback(SurfaceProcessor processor, SurfaceOutput output, SurfaceTexture texture, Surface surface) {
        this.processor = processor;
        this.output = output;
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
