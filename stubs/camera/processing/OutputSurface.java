// Stand-in for CameraX SurfaceOutput (processor side); only never-started CameraX code (camera/internal/TaskRunnable) uses it.
package camera.processing;

import android.view.Surface;

import camera.util.Consumer;

import java.util.concurrent.Executor;

public class OutputSurface {
    /**
     * Always null here; CameraX returns the output's Surface.
     */
    public Surface getSurface(Executor executor, Consumer closeListener) {
        return null;
    }
}
