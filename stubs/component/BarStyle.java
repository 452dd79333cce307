// Stand-in for AndroidX SystemBarStyle: the scrim colour for light and dark bars, and the detector
// that tells which applies.
package component;

import functions.Task;

public final class BarStyle {
    public final int lightScrim;
    public final int darkScrim;
    public final Task detectDarkMode;

    public BarStyle(int lightScrim, int darkScrim, Task detectDarkMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.detectDarkMode = detectDarkMode;
    }

    public int scrim(boolean isDark) {
        return isDark ? darkScrim : lightScrim;
    }
}
