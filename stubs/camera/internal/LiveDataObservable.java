// Stand-in for CameraX LiveDataObservable; only never-started CameraX code (camera/internal/TaskRunnable) uses it.
package camera.internal;

public class LiveDataObservable {
    public Object liveData;
}
