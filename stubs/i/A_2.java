// Stand-in for AndroidX AppCompatDialog (i.A_2), built on android.app.Dialog.
package i;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

public class A_2 extends Dialog {

    /** theme 0 takes the context's default dialog theme. */
    public A_2(Context context, int theme) {
        super(context, theme == 0 ? android.R.style.Theme_DeviceDefault_Dialog : theme);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }
}
