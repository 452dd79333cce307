// Stand-in for CameraX SurfaceOutput.Event; only never-started CameraX code (camera/internal/TaskRunnable) uses it.
package camera.internal;

public final class OutputEvent {
    public final Object output;

    public OutputEvent(Object output) {
        this.output = output;
    }
}
