// Stand-in for CameraX session callback; only never-started CameraX code (camera/internal/TaskRunnable) uses it.
package camera.session;

public class SessionCallback {
}
