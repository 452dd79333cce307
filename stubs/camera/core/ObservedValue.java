// Stand-in for CameraX LiveDataObservable.Result (value); only never-started CameraX code (camera/internal/TaskRunnable) uses it.
package camera.core;

public class ObservedValue {
    public Object value;
}
