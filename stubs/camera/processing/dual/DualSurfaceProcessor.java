// Stand-in for CameraX DualSurfaceProcessor; only never-started CameraX code (camera/internal/TaskRunnable) uses it.
package camera.processing.dual;

import android.graphics.SurfaceTexture;
import android.os.Handler;

import camera.executor.GlExecutor;

import java.util.LinkedHashMap;
import java.util.Map;

public class DualSurfaceProcessor implements SurfaceTexture.OnFrameAvailableListener {
    public GlExecutor glExecutor;
    public DualOpenGlRenderer renderer;
    public final Map outputSurfaces = new LinkedHashMap();
    public int inputSurfaceCount;
    public Handler glHandler;
    public SurfaceTexture primarySurfaceTexture;
    public SurfaceTexture secondarySurfaceTexture;

    /**
     * Empty here; CameraX's DualSurfaceProcessor draws both input frames to its outputs.
     */
    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
    }
}
