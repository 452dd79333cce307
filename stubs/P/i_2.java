// Stand-in for CameraX GL checks; only never-started CameraX code (CallbackDispatcher) uses it.
package P;

import java.util.concurrent.atomic.AtomicBoolean;

public final class i_2 {
    public static void d(AtomicBoolean flag, boolean expected) {
    }

    public static void c(Thread thread) {
    }
}
