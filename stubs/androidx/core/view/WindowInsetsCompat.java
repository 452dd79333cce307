// Stand-in for AndroidX WindowInsetsCompat over the framework's WindowInsets.
package androidx.core.view;

import android.view.WindowInsets;

import androidx.core.graphics.Insets;

public final class WindowInsetsCompat {
    private final WindowInsets insets;

    /**
     * Public here, unlike AndroidX, which builds instances through toWindowInsetsCompat.
     */
    public WindowInsetsCompat(WindowInsets insets) {
        this.insets = insets;
    }

    /** The insets of a WindowInsetsCompat.Type mask (1 status bars ... 128 display cutout). */
    public Insets getInsets(int typeMask) {
        if (insets == null) {
            return Insets.NONE;
        }
        return Insets.toCompatInsets(insets.getInsets(platformTypes(typeMask)));
    }

    /** The inset types' bits. */
    public static final class Type {
        private Type() {
        }

        public static int systemBars() {
            return 1 | 2 | 4;
        }

        public static int displayCutout() {
            return 128;
        }
    }

    public WindowInsets toWindowInsets() {
        return insets;
    }

    /** Maps the AndroidX type bits (1 status bars ... 128 display cutout) to the framework's. */
    static int platformTypes(int typeMask) {
        // Needs WindowInsets.Type, which the platform has only from API 30, while AndroidX also
        // reads insets on older versions.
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
