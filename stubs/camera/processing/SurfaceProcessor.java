// Stand-in for CameraX DefaultSurfaceProcessor; only never-started CameraX code (camera/internal/TaskRunnable) uses it.
package camera.processing;

import android.graphics.SurfaceTexture;
import android.os.Handler;

import camera.executor.GlExecutor;

import java.util.LinkedHashMap;
import java.util.Map;

public class SurfaceProcessor implements SurfaceTexture.OnFrameAvailableListener {
    public GlExecutor glExecutor;
    public OpenGlRenderer renderer;
    public final Map outputSurfaces = new LinkedHashMap();
    public int inputSurfaceCount;
    public Handler glHandler;

    /**
     * Empty here; CameraX's DefaultSurfaceProcessor draws each frame to its outputs.
     */
    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
    }
}
