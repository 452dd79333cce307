// Stand-in for AndroidX ViewCompat's root-insets reader (C0.G_2).
package C0;

import android.view.View;
import android.view.WindowInsets;

public final class G_2 {
    private G_2() {
    }

    /** getRootWindowInsets: null while the view is not attached. */
    public static x0 a(View view) {
        WindowInsets insets = view.getRootWindowInsets();
        return insets == null ? null : new x0(insets);
    }
}
