// Stand-in for Play Core's logger: formats "tag : message" and writes to the PlayCore log.
package logging;

import android.util.Log;

import java.util.IllegalFormatException;
import java.util.Locale;

public final class PlayLogger {
    public final String tag;

    public PlayLogger(String tag) {
        this.tag = tag;
    }

    public void log(String format, Object[] args) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", format(tag, format, args));
        }
    }

    public static String format(String tag, String format, Object[] args) {
        String message = format;
        if (args != null && args.length > 0) {
            try {
                message = String.format(Locale.US, format, args);
            } catch (IllegalFormatException e) {
                Log.e("PlayCore", "Unable to format " + format, e);
                message = format + " [" + String.join(", ", java.util.Arrays.toString(args)) + "]";
            }
        }
        return tag + " : " + message;
    }
}
