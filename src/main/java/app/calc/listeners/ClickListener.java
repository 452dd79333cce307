/*
 * One click handler whose kind fixes the owner's type. A settings row forwards its item to
 * SettingsActivity, and a theme row calls the adapter's listener with action 0. A name dialog's
 * positive button closes the dialog and hands over the trimmed text. The note editor's button
 * saves the note. The owner is cast to the kind's type on every click, so a kind paired with the
 * wrong owner throws ClassCastException.
 */
package app.calc.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.calculator.ui.SettingsViewHolder;
import app.calculator.ui.ThemeViewHolder;
import app.consent.form.ConsentForm;
import app.dialog.ConfirmDialog;

import models.SettingItem;

import obvevio.apps.calculatoractions.R;
import obvevio.apps.calculatoractions.SettingsActivity;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Click handler shared by several views; kind picks the role: 1 a settings row, 2 a theme row,
 * 4 the positive button of a name dialog, 5 the note editor's save button.
 */
public final class ClickListener implements View.OnClickListener {
    public static final String NOTE_EXTENSION = ".txt";

    public final int kind;
    public final Object owner;

    public ClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1: {
                SettingsViewHolder holder = (SettingsViewHolder) owner;
                int position = holder.getAdapterPosition();
                // A negative adapter position means the row is no longer bound to an item
                // (RecyclerView's NO_POSITION is -1), so there is nothing to open.
                if (position < 0) {
                    return;
                }
                SettingsActivity activity = (SettingsActivity) holder.adapter.activity;
                activity.onSettingClicked((SettingItem) holder.adapter.items.get(position), view);
                break;
            }
            case 2: {
                ThemeViewHolder holder = (ThemeViewHolder) owner;
                int position = holder.getAdapterPosition();
                // The same check for an unbound row; when the adapter has no listener, the click
                // does nothing.
                if (position >= 0 && holder.adapter.listener != null) {
                    holder.adapter.listener.onAction(0, position);
                }
                break;
            }
            case 4: {
                // The dialog closes first, so a callback that refuses the name can show it again.
                ConfirmDialog dialog = (ConfirmDialog) owner;
                String name = dialog.text();
                dialog.dismiss();
                if (dialog.listener != null) {
                    dialog.listener.onNameChosen(name);
                }
                break;
            }
            case 5:
                saveNote((ConsentForm) owner);
                break;
            default:
                break;
        }
    }

    /**
     * Saves the editor's title and text as "title.txt" in the note's folder. An empty title, or the
     * title of another note, is refused on the title field. A renamed note's old file is removed.
     */
    private static void saveNote(ConsentForm editor) {
        // The editor's slots are read by their casts: host is the dialog, executor the title
        // field, settings the text field and consentState the note's current file.
        Dialog dialog = (Dialog) editor.host;
        EditText titleField = (EditText) editor.executor;
        EditText textField = (EditText) editor.settings;
        File note = (File) editor.consentState;
        String title = titleField.getText().toString().trim();
        // A separator would put the file outside the note's folder, so a title like "a/b" is
        // refused just like an empty one.
        if (title.isEmpty() || title.contains(File.separator)) {
            titleField.setError(dialog.getContext().getString(R.string.note_title_required));
            return;
        }
        File folder = note.getParentFile();
        File target = new File(folder, title + NOTE_EXTENSION);
        // Saving under the note's own name overwrites it; only another note's file counts as
        // taken. Example: note "a.txt" saved as "a" passes, but saved as "b" while "b.txt" exists
        // it is refused.
        if (target.exists() && !target.equals(note)) {
            titleField.setError(dialog.getContext().getString(R.string.note_title_taken));
            return;
        }
        boolean saved;
        try {
            if (folder != null && !folder.isDirectory()) {
                folder.mkdirs();
            }
            // The new file is written before the old one is removed, so a failed write leaves the
            // old note in place.
            Files.write(target.toPath(), textField.getText().toString().getBytes(StandardCharsets.UTF_8));
            if (note.exists() && !note.equals(target)) {
                note.delete();
            }
            saved = true;
        } catch (IOException e) {
            saved = false;
        }
        Toast.makeText(dialog.getContext(),
                dialog.getContext().getString(saved ? R.string.file_saved : R.string.file_save_failed),
                Toast.LENGTH_SHORT).show();
        // On failure the editor stays open with its text, so the user can try again.
        if (!saved) {
            return;
        }
        dialog.dismiss();
        // The notes list, when it is the editor's adSettings, is told through
        // refreshAfterToggle(true) once the file is written.
        if (editor.adSettings instanceof NotesListener) {
            ((NotesListener) editor.adSettings).refreshAfterToggle(true);
        }
    }
}
