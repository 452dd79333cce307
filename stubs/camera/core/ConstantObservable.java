// Stand-in for CameraX ConstantObservable; only never-started CameraX code (camera/internal/TaskRunnable) uses it.
package camera.core;

import common.future.PendingResult;

public class ConstantObservable {
    public PendingResult valueFuture;
}
