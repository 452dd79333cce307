// Stand-in for CameraX GLUtils checks; only never-started CameraX code (camera/internal/TaskRunnable) uses it.
package camera.gl;

import java.util.concurrent.atomic.AtomicBoolean;

public final class GlUtils {
    /**
     * Checks nothing; CameraX throws on a mismatch.
     */
    public static void checkInitialized(AtomicBoolean initialized, boolean expected) {
    }

    public static void checkGlThread(Thread thread) {
    }
}
