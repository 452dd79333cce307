/*
 * Wraps one SharedPreferences file with one editor made at construction. get keeps a single
 * instance for the codes file per application context. Lookups compare the typed text with every
 * code key by exact string equality, so case and surrounding spaces count.
 */
package settings;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * A preferences file with its editor. The shared instance (get) holds the secret codes: the
 * calculator's own ("hidden_tools") and each tool's ("notes", "gallery", "camera",
 * "voice_recorder"). A code may be used once across all of them.
 */
public final class PreferencesHelper {
    public static final String CODES_FILE = "hidden_codes";
    public static final String[] CODE_KEYS = {"hidden_tools", "notes", "gallery", "camera", "voice_recorder"};

    private static PreferencesHelper instance;

    public final Context context;
    public final SharedPreferences prefs;
    /**
     * The editor is made once and shared by every user of this instance; its changes are written
     * only on apply or commit.
     */
    public final SharedPreferences.Editor editor;

    public PreferencesHelper(Context context, String fileName) {
        this.context = context;
        this.prefs = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        this.editor = prefs.edit();
    }

    /** The shared codes file. */
    public static synchronized PreferencesHelper get(Context context) {
        Context appContext = context.getApplicationContext();
        // Contexts are compared by identity; another application context rebuilds the instance.
        if (instance == null || instance.context != appContext) {
            instance = new PreferencesHelper(appContext, CODES_FILE);
        }
        return instance;
    }

    /**
     * Whether a new code can be taken: null when it is free, otherwise the key that already uses
     * it ("" for an empty code, which can never be typed as a code).
     */
    public String checkName(String code) {
        if (code == null || code.trim().isEmpty()) {
            // A blank code gives "" rather than null, so callers treat it as taken.
            return "";
        }
        // The code is matched as given, untrimmed, though the blank check above trims.
        return resolve(code);
    }

    /** The key whose stored code is exactly the typed text, or null. */
    public String resolve(String typed) {
        if (typed == null || typed.isEmpty()) {
            return null;
        }
        for (String key : CODE_KEYS) {
            // Keys are checked in CODE_KEYS order, and the first match wins.
            if (typed.equals(prefs.getString(key, null))) {
                return key;
            }
        }
        return null;
    }
}
