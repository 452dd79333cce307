// Stand-in for CameraX initInternal step (a Runnable); only never-started CameraX code uses it.
package C;

import java.util.concurrent.Executor;

/**
 * Stores the arguments only; its empty run() skips the camera initialization that CameraX
 * performs.
 */
public final class u_2 implements Runnable {
    public final v_2 provider;
    public final Object context;
    public final Executor executor;
    public final int attempts;
    public final g0.h_2 completer;
    public final long startTime;

    public u_2(v_2 provider, Object context, Executor executor, int attempts, g0.h_2 completer, long startTime) {
        this.provider = provider;
        this.context = context;
        this.executor = executor;
        this.attempts = attempts;
        this.completer = completer;
        this.startTime = startTime;
    }

    @Override
    public void run() {
    }
}
