// Stand-in for AndroidX Browser's ActivityOptions factory.
package app.tabsupport;

import android.app.ActivityOptions;

public final class OptionsFactory {
    public static ActivityOptions create() {
        return null;
    }
}
