// Stand-in for CameraX direct executor: runs each task on the calling thread.
package H;

import java.util.concurrent.Executor;

public final class b_2 implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
