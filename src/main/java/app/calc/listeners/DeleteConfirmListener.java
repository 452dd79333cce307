/*
 * Receives the outcome of a file operation on a StorageActivity entry. On success it deletes the
 * entry's file, closes the loading dialog, shows a toast and refreshes the file list; on failure
 * it closes the loading dialog, shows a toast and reopens the ConfirmDialog it was given.
 */
package app.calc.listeners;

import obvevio.apps.calculatoractions.R;

import android.widget.Toast;

import obvevio.apps.calculatoractions.StorageActivity;

import app.dialog.ConfirmDialog;
import models.FileEntry;
import results.SaveResultListener;

public final class DeleteConfirmListener implements SaveResultListener {

    public final int kind;
    public final StorageActivity activity;
    public final FileEntry entry;
    public final ConfirmDialog dialog;

    public DeleteConfirmListener(StorageActivity activity, FileEntry entry, ConfirmDialog dialog, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.entry = entry;
        this.dialog = dialog;
    }

    @Override
    public final void onResult(boolean confirmed) {
        if (confirmed) {
            try {
                // Any exception from delete is ignored and its boolean result is not checked, so
                // the rest of the success path runs either way.
                entry.file.delete();
            } catch (Exception ignored) {
            }
            activity.loadingDialog.dismissDialog();
            Toast.makeText(activity, activity.getString(R.string.renamed), Toast.LENGTH_SHORT).show();
            activity.refreshFiles();
        } else {
            // The loading dialog is closed before the ConfirmDialog is shown again.
            activity.loadingDialog.dismissDialog();
            Toast.makeText(activity, activity.getString(R.string.rename_failed), Toast.LENGTH_SHORT).show();
            dialog.show();
        }
    }
}
