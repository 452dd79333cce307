// Stand-in for CameraX camera state notifier; only never-started CameraX code (camera/internal/TaskRunnable) uses it.
package camera.session;

import camera.util.Consumer;

public class StateNotifier {
    public Consumer errorListener;
}
