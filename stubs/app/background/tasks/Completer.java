// Stand-in for AndroidX CallbackToFutureAdapter.Completer; only never-started CameraX code (camera/internal/TaskRunnable) uses it.
package app.background.tasks;

public class Completer {
    public boolean set(Object value) {
        return false;
    }

    public boolean setException(Throwable error) {
        return false;
    }
}
