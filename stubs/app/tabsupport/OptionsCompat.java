// Stand-in for AndroidX Browser's ActivityOptions helper (API 34 share-identity option).
package app.tabsupport;

import android.app.ActivityOptions;

public final class OptionsCompat {
    public static void apply(ActivityOptions options, boolean enabled) {
    }
}
