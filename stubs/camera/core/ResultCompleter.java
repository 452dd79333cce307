// Stand-in for a CameraX image-available callback; only never-started CameraX code (camera/internal/TaskRunnable) uses it.
package camera.core;

public interface ResultCompleter {
    void onImageAvailable(Object source);
}
