// Stand-in for AndroidX EdgeToEdge's default scrim colours.
package component;

import android.graphics.Color;

public final class ScrimDefaults {
    public static final int lightScrim = Color.argb(0xe6, 0xFF, 0xFF, 0xFF);
    public static final int darkScrim = Color.argb(0x80, 0x1b, 0x1b, 0x1b);

    private ScrimDefaults() {
    }
}
