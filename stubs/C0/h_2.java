// Stand-in for an AndroidX OnApplyWindowInsetsListener (C0.h_2); kind 20 pads the view by the
// system bars and display cutout.
package C0;

import android.view.View;

public final class h_2 {
    public final int kind;

    public h_2(int kind) {
        this.kind = kind;
    }

    public x0 a(View view, x0 insets) {
        if (kind == 20) {
            t0.c_2 padding = insets.a.f(135);
            view.setPadding(padding.a, padding.b, padding.c, padding.d);
        }
        return insets;
    }
}
