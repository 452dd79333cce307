/*
 * Reacts to a cancelled dialog by kind: kind 3 reads the note editor's consentUrl slot as a
 * TaggedWrapper and calls its dismissDialog, and other kinds do nothing.
 */
package app.ui;

import android.content.DialogInterface;

import app.consent.form.ConsentForm;

import version.TaggedWrapper;

/**
 * Cancel listener of the app's dialogs. Kind 3 belongs to the note editor (a ConsentForm built with
 * a File): a cancelled editor also closes its loading dialog, so no spinner stays behind it.
 */
public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final int kind;
    public final Object owner;

    public DialogCancelListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        switch (kind) {
            // Only a cancel reaches this listener; a dialog closed by a button does not call it.
            case 3:
                ((TaggedWrapper) ((ConsentForm) owner).consentUrl).dismissDialog();
                break;
            default:
                break;
        }
    }
}
