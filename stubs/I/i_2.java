// Stand-in for CameraX Futures helpers; only never-started CameraX code (CallbackDispatcher) uses it.
package I;

import java.util.concurrent.Executor;

public final class i_2 {
    public static Object j(Object future, Object function, Executor executor) {
        return null;
    }

    public static void a(Object future, Object callback, Executor executor) {
    }
}
