// Stand-in for AndroidX AppCompatDialog (an android.app.Dialog with the given theme; 0 is the default).
package dialog;

import android.app.Dialog;
import android.content.Context;

public class AlertDialogHost extends Dialog {

    public AlertDialogHost(Context context, int themeResId) {
        super(context, themeResId);
    }
}
