// Stand-in for AndroidX ViewCompat's insets-listener setter (C0.F_2).
package C0;

import android.view.View;

public final class F_2 {
    private F_2() {
    }

    /** setOnApplyWindowInsetsListener. */
    public static void u(View view, h_2 listener) {
        if (listener == null) {
            view.setOnApplyWindowInsetsListener(null);
            return;
        }
        view.setOnApplyWindowInsetsListener((v, insets) -> listener.a(v, new x0(insets)).toWindowInsets());
        view.requestApplyInsets();
    }
}
