// Stand-in for CameraX surface output (SurfaceRequest/SurfaceOutput); only never-started CameraX code uses it.
package camera.internal;

import android.util.Size;
import android.view.Surface;

import camera.util.Consumer;
import common.future.PendingResult;

import java.util.concurrent.Executor;

public class SurfaceOutput {
    public Size resolution;
    public boolean primary;
    public PendingResult surfaceFuture;

    /**
     * Empty in this stub, so resultListener never hears back; CameraX reports a result to it.
     */
    public void provideSurface(Surface surface, Executor executor, Consumer resultListener) {
    }

    public void setCallback(Executor executor, Object callback) {
    }
}
