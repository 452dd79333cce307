// Stand-in for CameraX LiveDataObservable.LiveDataObserverAdapter; only never-started CameraX code (camera/internal/TaskRunnable) uses it.
package camera.core;

import java.util.concurrent.atomic.AtomicBoolean;

public class ObserverAdapter {
    public final AtomicBoolean active = new AtomicBoolean(true);
    public DataObserver observer;
}
