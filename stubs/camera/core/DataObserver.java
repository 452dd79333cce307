// Stand-in for CameraX Observable.Observer; only never-started CameraX code (camera/internal/TaskRunnable) uses it.
package camera.core;

public interface DataObserver {
    void onNewData(Object value);

    void onError(Throwable error);
}
