// Stand-in for a CameraX image source; only never-started CameraX code (camera/internal/TaskRunnable) uses it.
package camera.internal;

public class ImageSource {
}
