/*
 * Handles taps on the notes screen, with the branch picked by the fixed action number. Action 0
 * closes the screen. Action 1 asks to confirm a reset through NotesListener action 6 when the
 * "notes" key is stored, and otherwise asks to enable notes through CallbackDispatcher action 17.
 * Any other action calls loadAd, then opens a ConsentForm on a new note file, with NotesListener
 * action 0 as its adSettings listener.
 */
package app.calc.listeners;

import android.view.View;

import app.camera.CallbackDispatcher;
import app.consent.form.ConsentForm;
import app.dialog.ConfirmDialog;
import prefs.AppPrefs;

import obvevio.apps.calculatoractions.NotesActivity;
import obvevio.apps.calculatoractions.R;

public final class NotesClickListener implements View.OnClickListener {

    public final int action;
    public final NotesActivity activity;

    public NotesClickListener(NotesActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        int action = this.action;
        final NotesActivity activity = this.activity;
        switch (action) {
            case 0: // close notes activity
                activity.finish();
                break;
            case 1: // reset notes, or ask to enable them
                // Only the presence of the key, not its value, decides between offering a reset
                // and asking to enable notes.
                if (activity.prefs.prefs.contains("notes")) {
                    final AppPrefs dialog = new AppPrefs(activity, activity.getString(R.string.notes),
                            activity.getString(R.string.reset_notes), activity.getString(R.string.confirm_reset),
                            activity.getString(R.string.cancel), true);
                    dialog.listener = new NotesListener(activity, 6);
                    dialog.show();
                } else {
                    final ConfirmDialog dialog = new ConfirmDialog(activity, activity.getString(R.string.notes),
                            activity.getString(R.string.enable_notes), R.drawable.dialog_confirm_notes_consent);
                    // The dispatcher gets the dialog itself as well as the activity, the same
                    // pairing the keypad uses with its activation dialog.
                    dialog.listener = new CallbackDispatcher(17, activity, dialog);
                    dialog.show();
                }
                break;
            default: // show the consent form
                activity.loadAd();
                // The form receives the file returned by newNoteFile at the moment of the tap.
                ConsentForm noteEditor = new ConsentForm(activity, activity.newNoteFile());
                noteEditor.adSettings = new NotesListener(activity, 0);
                noteEditor.show();
                break;
        }
    }
}
