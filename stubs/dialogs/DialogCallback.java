// Stand-in for Material BottomSheetDialog's sheet callback (tied to its dialog).
package dialogs;

public class DialogCallback {
    public final Dialog2 dialog;

    public DialogCallback(Dialog2 dialog) {
        this.dialog = dialog;
    }
}
