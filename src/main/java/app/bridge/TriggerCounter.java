/*
 * Opens the private "trigger_counter" preferences once per application context and keeps both the
 * preferences and a single editor, which callers read and write through.
 */
package app.bridge;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Counts how often the hidden tools were opened ("trigger_count") and remembers whether the app was
 * rated ("review_given"). lastCheck throttles the rating prompt to once a minute.
 */
public final class TriggerCounter {
    public static final String FILE = "trigger_counter";

    private static TriggerCounter instance;

    public final Context context;
    public final Object prefs;
    public final Object editor;
    public long lastCheck;

    private TriggerCounter(Context context) {
        this.context = context;
        SharedPreferences preferences = context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
        this.prefs = preferences;
        this.editor = preferences.edit();
        // Starting at 0, earlier than any real clock time, the first rating check is not held back
        // by the one-minute throttle.
        this.lastCheck = 0L;
    }

    public static synchronized TriggerCounter get(Context context) {
        Context appContext = context.getApplicationContext();
        // Rebuilt only when none exists or a different application context comes in.
        if (instance == null || instance.context != appContext) {
            instance = new TriggerCounter(appContext);
        }
        return instance;
    }
}
