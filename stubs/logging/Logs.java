// Stand-in for a library logging helper.
package logging;

import android.util.Log;

public class Logs {
    public static void logError(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
