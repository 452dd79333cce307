// Stand-in for AndroidX AppCompatDialog, built on android.app.Dialog: the given theme (0 takes the
// context's dialog theme), and no native title bar.
package androidx.appcompat.app;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

public class AppCompatDialog extends Dialog {

    public AppCompatDialog(Context context, int theme) {
        super(context, theme);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }
}
