// Stand-in for AndroidX AppCompatDelegate: the process-wide default night mode
// (1 = light, 2 = dark, -1 = follow the system), applied to every activity's configuration.
package androidx.appcompat.app;

import android.content.res.Configuration;

public final class AppCompatDelegate {
    public static final int MODE_NIGHT_FOLLOW_SYSTEM = -1;
    public static final int MODE_NIGHT_NO = 1;
    public static final int MODE_NIGHT_YES = 2;

    /**
     * AppCompat starts at MODE_NIGHT_UNSPECIFIED instead.
     */
    private static int defaultNightMode = MODE_NIGHT_FOLLOW_SYSTEM;

    private AppCompatDelegate() {
    }

    public static void setDefaultNightMode(int mode) {
        // AppCompat also accepts the auto-battery and auto-time modes; this stub logs and ignores
        // them.
        if (mode != MODE_NIGHT_FOLLOW_SYSTEM && mode != MODE_NIGHT_NO && mode != MODE_NIGHT_YES) {
            android.util.Log.d("AppCompatDelegate", "setDefaultNightMode() called with an unknown mode");
            return;
        }
        defaultNightMode = mode;
    }

    public static int getDefaultNightMode() {
        return defaultNightMode;
    }

    /** The uiMode night bits for a mode, given the system's own uiMode. */
    public static int nightBits(int mode, int systemUiMode) {
        switch (mode) {
            case MODE_NIGHT_NO:
                return Configuration.UI_MODE_NIGHT_NO;
            case MODE_NIGHT_YES:
                return Configuration.UI_MODE_NIGHT_YES;
            default:
                return systemUiMode & Configuration.UI_MODE_NIGHT_MASK;
        }
    }
}
