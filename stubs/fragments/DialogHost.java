// Stand-in for AndroidX DialogFragment's dismiss runnable holder.
package fragments;

import android.app.Dialog;
import android.content.DialogInterface;

public class DialogHost {
    public DialogInterface.OnDismissListener dismissListener;
    public Dialog dialog;
}
