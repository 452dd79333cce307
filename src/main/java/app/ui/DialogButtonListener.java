/*
 * Closes a dialog from one of its buttons. Kind 1 dismisses a ConfirmDialog and hands null to its
 * listener, as that dialog's own negative button does. Every other kind treats the owner as the
 * note editor and dismisses the Dialog in its host slot.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.consent.form.ConsentForm;
import app.dialog.ConfirmDialog;

/**
 * The closing button of a dialog. kind 1 is the negative button of a name dialog: it closes the
 * dialog and hands null (no name) to its listener. kind 2 is the note editor's close button: it
 * closes the editor without saving.
 */
public final class DialogButtonListener implements View.OnClickListener {

    public final int kind;
    public final Context context;
    public final Object owner;

    public DialogButtonListener(int kind, Context context, Object owner) {
        this.kind = kind;
        this.context = context;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1: {
                ConfirmDialog dialog = (ConfirmDialog) owner;
                dialog.dismiss();
                if (dialog.listener != null) {
                    dialog.listener.onNameChosen(null);
                }
                break;
            }
            default: {
                ConsentForm editor = (ConsentForm) owner;
                // An exception from the host cast or the dismiss is ignored, and the click simply
                // ends.
                try {
                    ((Dialog) editor.host).dismiss();
                } catch (Exception ignored) {
                }
                break;
            }
        }
    }
}
