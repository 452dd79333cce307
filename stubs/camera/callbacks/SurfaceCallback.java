// Stand-in for CameraX surface-release callbacks; only never-started CameraX code (camera/internal/TaskRunnable) uses it.
package camera.callbacks;

import camera.util.Consumer;

public final class SurfaceCallback implements Consumer {
    public final int kind;
    public final Object first;
    public final Object second;

    public SurfaceCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void accept(Object value) {
    }
}
