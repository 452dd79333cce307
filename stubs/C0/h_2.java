// Stand-in for an AndroidX OnApplyWindowInsetsListener (C0.h_2); kind 20 pads the view by the
// system bars and display cutout.
package C0;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class h_2 implements OnApplyWindowInsetsListener {
    public final int kind;

    public h_2(int kind) {
        this.kind = kind;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        if (kind == 20) {
            Insets padding = insets.getInsets(
                    WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
            view.setPadding(padding.left, padding.top, padding.right, padding.bottom);
        }
        return insets;
    }
}
