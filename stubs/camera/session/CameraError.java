// Stand-in for CameraX CameraState.StateError; only never-started CameraX code (camera/internal/TaskRunnable) uses it.
package camera.session;

public class CameraError {
}
