/*
 * Handles the callbacks of NotesActivity, and the int mode picks the behaviour wherever a callback
 * has more than one branch. A tap on a notes-list item opens a ConsentForm for the note (type 0),
 * or it opens a file popup menu answered by NotesMenuListener (type 1). An activity result either
 * copies activity.exportSource to a newly created document through a FileTask (mode 4), or it
 * takes a Boolean and reloads the notes or asks again for storage permission. A save outcome
 * dismisses activity.loadingDialog and shows a toast. A choice of 1 clears the stored "notes"
 * entry.
 */
package app.calc.listeners;

import obvevio.apps.calculatoractions.R;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;

import app.calculator.ui.ItemClickListener;
import app.camera.CallbackDispatcher;
import app.consent.form.ConsentForm;
import app.ui.ChoiceCallback;

import prefs.AppPrefs;
import models.FileEntry;
import results.SaveResultListener;
import tasks.FileTask;

import obvevio.apps.calculatoractions.NotesActivity;

public final class NotesListener implements ItemClickListener, 
ActivityResultCallback, SaveResultListener, ChoiceCallback {

    public final NotesActivity activity;
    /**
     * Selects the branch in refreshAfterToggle and onActivityResult; onResult and onChoice ignore
     * it. The shown code creates instances with 1 and 7 here and with 2 in NotesMenuListener.
     */
    public final int mode;

    public NotesListener(NotesActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onItemClick(View view, int type, int pos) {
        var activity = this.activity;
        // pos must be a valid index into activity.notesAdapter.items, and the element there must
        // be a FileEntry, or the cast throws.
        var item = (FileEntry) activity.notesAdapter.items.get(pos);

        if (type == 0) {
            // Type 0 calls loadAd before the editor opens. The mode-1 listener given to adSettings
            // makes refreshAfterToggle(true) show the ad before it reloads the notes.
            activity.loadAd();
            var noteEditor = new ConsentForm(activity, item.file);
            noteEditor.adSettings = new NotesListener(activity, 1);
            noteEditor.show();
            return;
            
        } else if (type == 1) {
            // Type 1 anchors the popup on the clicked view. The NotesMenuListener keeps the
            // FileEntry so that every menu action targets this note. Any other type does nothing.
            PopupMenu actionMode = new PopupMenu(activity, view);
            actionMode.inflate(R.menu.file);
            actionMode.mMenuItemClickListener = new NotesMenuListener(activity, item);
            // Show the menu unless it is already open; it needs an anchor view
            MenuPopupHelper popupHelper = actionMode.mPopup;
            if (!popupHelper.isShowing()) {
                if (popupHelper.mAnchorView == null) {
                    throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
                }
                popupHelper.showPopup(0, 0, false, false);
            }
        }
    }

    /**
     * Does nothing when isOn is false. Mode 0 loads the notes and then shows the ad. Mode 1 and
     * every other mode show the ad first and then load the notes.
     */
    public void refreshAfterToggle(boolean isOn) {
        var activity = this.activity;
        switch (mode) {
            case 0:
                if (isOn) {
                    activity.loadNotes();
                    activity.showAd();
                }
                break;
            case 1:
                if (isOn) {
                    activity.showAd();
                    activity.loadNotes();
                }
                break;
            default:
                if (isOn) {
                    activity.showAd();
                    activity.loadNotes();
                }
                break;
        }
    }

    @Override
    public void onResult(boolean status) {
        var activity = this.activity;
        if (status) {
            activity.loadingDialog.dismissDialog();
            Toast.makeText(activity, activity.getString(R.string.file_saved), Toast.LENGTH_SHORT).show();
        } else {
            activity.loadingDialog.dismissDialog();
            Toast.makeText(activity, activity.getString(R.string.file_save_failed), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityResult(Object obj) {
        var activity = this.activity;
        switch (mode) {
            case 4:
                var result = (ActivityResult) obj;
                int resultCode = result.getResultCode();
                Intent data = result.getData();
                // A cancelled picker or a null Intent leaves everything untouched, and no loading
                // dialog is shown.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    activity.loadingDialog.showDialog();
                    Uri selectedUri = data.getData();
                    // The mode-7 listener receives the copy outcome in onResult, which dismisses
                    // the dialog shown just above.
                    FileTask task = new FileTask(3, new NotesListener(activity, 7));
                    task.copyToUri(activity, activity.exportSource, selectedUri);
                }
                break;
            default:
                // Unboxing a null Boolean here would throw NullPointerException.
                boolean isShown = (Boolean) obj;
                if (isShown) {
                    activity.loadNotes();
                } else {
                    // When the result is false, an AppPrefs dialog explains that storage
                    // permission is needed and offers try-again and open-settings buttons. Its
                    // listener is a CallbackDispatcher built with 18, the activity and the dialog
                    // itself.
                    AppPrefs questionDialog = new AppPrefs(
                            activity,
                            activity.getString(R.string.permission_needed),
                            activity.getString(R.string.storage_permission_message),
                            activity.getString(R.string.try_again),
                            activity.getString(R.string.open_settings),
                            true);

                    questionDialog.listener = new CallbackDispatcher(18, activity, questionDialog);
                    questionDialog.show();
                }
                break;
        }
    }

    @Override
    public void onChoice(int choice) {
        // Only choice 1 acts. apply() updates the in-memory preferences at once and writes to disk
        // asynchronously, then the code button switches to the unlocked icon.
        if (choice == 1) {
            var activity = this.activity;
            SharedPreferences.Editor editor = activity.prefs.editor;
            editor.remove("notes");
            editor.apply();
            activity.codeButton.setImageResource(R.drawable.ic_lock_open);
        }
    }
}
