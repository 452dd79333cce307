// Stand-in for CameraX Logger (writes to android.util.Log).
package util.logging;

import android.util.Log;

public final class Logger {
    public static void error(String tag, String message) {
        Log.e(tag, message);
    }
}
