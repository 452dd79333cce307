// Stand-in for CameraX GL thread executor; only never-started CameraX code (camera/internal/TaskRunnable) uses it.
package camera.executor;

import java.util.concurrent.Executor;

public class GlExecutor implements Executor {
    /**
     * Drops every command; CameraX runs it on its GL thread.
     */
    @Override
    public void execute(Runnable command) {
    }
}
