// Stand-in for a CameraX default surface provider; only never-started CameraX code (camera/internal/TaskRunnable) uses it.
package camera.preview;

public class DefaultSurfaceProvider {
}
