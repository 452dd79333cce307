// Stand-in for CameraX Logger (logging.LogUtil).
package logging;

import android.util.Log;

public final class LogUtil {
    private LogUtil() {
    }

    public static void logException(String tag, String message, Throwable t) {
        Log.e(tag, message, t);
    }
}
