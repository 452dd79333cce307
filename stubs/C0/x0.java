// Stand-in for AndroidX WindowInsetsCompat (C0.x0) over the framework's WindowInsets.
package C0;

import android.view.WindowInsets;

public final class x0 {
    /** The insets implementation; f(typeMask) gives the insets of the WindowInsetsCompat.Type mask. */
    public static final class Impl {
        public final WindowInsets insets;

        Impl(WindowInsets insets) {
            this.insets = insets;
        }

        public t0.c_2 f(int typeMask) {
            if (insets == null) {
                return t0.c_2.NONE;
            }
            return t0.c_2.of(insets.getInsets(x0.platformTypes(typeMask)));
        }
    }

    public final Impl a;

    public x0(WindowInsets insets) {
        this.a = new Impl(insets);
    }

    public WindowInsets toWindowInsets() {
        return a.insets;
    }

    /** Maps the AndroidX type bits (1 status bars ... 128 display cutout) to the framework's. */
    static int platformTypes(int typeMask) {
        int result = 0;
        if ((typeMask & 1) != 0) result |= WindowInsets.Type.statusBars();
        if ((typeMask & 2) != 0) result |= WindowInsets.Type.navigationBars();
        if ((typeMask & 4) != 0) result |= WindowInsets.Type.captionBar();
        if ((typeMask & 8) != 0) result |= WindowInsets.Type.ime();
        if ((typeMask & 16) != 0) result |= WindowInsets.Type.systemGestures();
        if ((typeMask & 32) != 0) result |= WindowInsets.Type.mandatorySystemGestures();
        if ((typeMask & 64) != 0) result |= WindowInsets.Type.tappableElement();
        if ((typeMask & 128) != 0) result |= WindowInsets.Type.displayCutout();
        return result;
    }
}
