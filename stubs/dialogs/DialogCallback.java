// Stand-in for Material BottomSheetDialog's sheet callback (tied to its dialog).
package dialogs;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class DialogCallback {
    public final BottomSheetDialog dialog;

    public DialogCallback(BottomSheetDialog dialog) {
        this.dialog = dialog;
    }
}
