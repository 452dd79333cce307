/*
 * Reacts to the per-note popup menu built by NotesListener and to the outcome of deleting a note.
 * Open shows a ConsentForm with a mode-2 NotesListener. Export stores the note's file in
 * activity.exportSource and launches a plain-text create-document request. Rename splits off the
 * extension and hands both parts to a ConfirmDialog with a SaveCallback. Delete starts a FileTask
 * whose outcome comes back to a fresh NotesMenuListener's onResult.
 */
package app.calc.listeners;

import android.content.Intent;
import android.view.MenuItem;
import android.widget.Toast;
import android.widget.PopupMenu;

import app.consent.form.ConsentForm;

import app.dialog.ConfirmDialog;
import models.FileEntry;
import results.SaveResultListener;
import tasks.FileTask;

import obvevio.apps.calculatoractions.NotesActivity;
import obvevio.apps.calculatoractions.R;

import java.io.File;

public final class NotesMenuListener 
implements PopupMenu.OnMenuItemClickListener, SaveResultListener {

        public final NotesActivity activity;
        /**
         * The note that every menu action and onResult applies to; it is fixed at construction.
         */
        public final FileEntry item;

        public NotesMenuListener(NotesActivity activity, FileEntry item) {
            this.activity = activity;
            this.item = item;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            var selectedItem = item.getItemId();
            var activity = this.activity;
            var note = this.item;

            if (selectedItem == R.id.menu_open) {
                activity.loadAd();
                var noteEditor = new ConsentForm(activity, note.file);
                noteEditor.adSettings = new NotesListener(activity, 2);
                noteEditor.show();
                return true;
            } else if (item.getItemId() == R.id.menu_export) {
                // The create-document result is handled with activity.exportSource as the source, so
                // exportSource must hold this file before the launcher fires.
                activity.exportSource = note.file;
                // CREATE_DOCUMENT with the OPENABLE category lets the user choose a location, and
                // the TITLE extra pre-fills the current file name.
                var intent = new Intent("android.intent.action.CREATE_DOCUMENT");
                intent.addCategory("android.intent.category.OPENABLE");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.TITLE", activity.exportSource.getName());
                activity.exportLauncher.launch(intent);
                return true;

            } else if (item.getItemId() == R.id.menu_rename) {
                File file = note.file;
                String extension = null;
                String fileName = file.getName();
                if (fileName.contains(".")) {
                    try {
                        extension = fileName.substring(fileName.lastIndexOf(".") + 1);
                    } catch (Exception ignored) {
                    }
                    fileName = fileName.substring(0, fileName.lastIndexOf("."));
                }
                ConfirmDialog renameDialog = new ConfirmDialog(activity, fileName);
                // SaveCallback is built in mode 1 with the dialog, the original file and the
                // split-off extension.
                renameDialog.listener = new SaveCallback(
                        activity, 
                        note, 
                        renameDialog, 
                        file, 
                        extension, 1);
                renameDialog.show();
                return true;

            } else if (item.getItemId() == R.id.menu_delete) {
                // The loading dialog stays up until onResult of the listener created below
                // dismisses it.
                activity.loadingDialog.showDialog();
                FileTask task = new FileTask(3, new NotesMenuListener(activity, note));
                task.delete(activity, note.file);
                return true;
            }
            // Unknown item ids return false, so the menu treats the click as unhandled.
            return false;
        }

        @Override
        public void onResult(boolean isConfirmed) {
            var file = item;
            var activity = this.activity;
            if (isConfirmed) {
                try {
                    file.file.delete();
                } catch (Exception e) {
                }
                activity.loadingDialog.dismissDialog();
                Toast.makeText(activity, activity.getString(R.string.file_deleted), Toast.LENGTH_SHORT).show();
                activity.loadNotes();
            } else {
                activity.loadingDialog.dismissDialog();
                Toast.makeText(activity, activity.getString(R.string.delete_failed), Toast.LENGTH_SHORT).show();
                activity.loadNotes();
            }
        }
    }
