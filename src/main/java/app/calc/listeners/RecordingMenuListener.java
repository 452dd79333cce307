/*
 * Handles the popup menu for a single recording on the voice screen and is also the result
 * listener for its own delete request. Play opens the file through a FileProvider URI. Share
 * stores the file in activity.exportSource and launches a create-document picker. Rename opens a
 * ConfirmDialog filled with the name minus its extension. Delete starts a FileTask whose result
 * returns to onResult of a new instance for the same entry, and that instance deletes the file and
 * reloads the list.
 */
package app.calc.listeners;

import utils.FileUtils;

import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import obvevio.apps.calculatoractions.R;
import obvevio.apps.calculatoractions.VoiceActivity;

import java.io.File;

import android.widget.PopupMenu;

import app.dialog.ConfirmDialog;
import models.FileEntry;
import tasks.FileTask;
import results.SaveResultListener;

public final class RecordingMenuListener implements PopupMenu.OnMenuItemClickListener, SaveResultListener {

    public final VoiceActivity activity;
    public final FileEntry entry;

    public RecordingMenuListener(VoiceActivity activity, FileEntry entry) {
        this.activity = activity;
        this.entry = entry;
    }

    @Override
    public void onResult(boolean confirmed) {
        // Both outcomes close the loading dialog opened by the delete item and reload the
        // recordings; only the toast differs.
        if (confirmed) {
            try {
                // Both an exception and a false return from delete are ignored.
                entry.file.delete();
            } catch (Exception ignored) {
            }
            activity.loadingDialog.dismissDialog();
            Toast.makeText(activity, activity.getString(R.string.file_deleted), Toast.LENGTH_SHORT).show();
            activity.loadRecordings();
        } else {
            activity.loadingDialog.dismissDialog();
            Toast.makeText(activity, activity.getString(R.string.delete_failed), Toast.LENGTH_SHORT).show();
            activity.loadRecordings();
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.play) {
            // The authority is the package name plus ".provider"; getUriForFile throws if no
            // matching FileProvider covers this file.
            Uri fileUri = FileProvider.getUriForFile(activity,
                    activity.getPackageName() + ".provider", entry.file);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // Read access to the content URI is granted to whichever app handles the view intent.
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(fileUri, FileUtils.getMimeType(activity, fileUri));
            try {
                activity.startActivity(intent);
            } catch (Exception exception) {
                Toast.makeText(activity, activity.getString(R.string.no_app_to_open), Toast.LENGTH_SHORT).show();
            }
        } else if (item.getItemId() == R.id.share) {
            // exportSource must be set before launch. VoiceDialogCallback kind 1 copies
            // activity.exportSource into the URI returned by a picker.
            activity.exportSource = entry.file;
            Intent extraIntent = new Intent("android.intent.action.CREATE_DOCUMENT");
            extraIntent.addCategory("android.intent.category.OPENABLE");
            // The picker is pre-filled with the recording's own file name, extension included.
            extraIntent.setType("audio/mp3");
            extraIntent.putExtra("android.intent.extra.TITLE", activity.exportSource.getName());
            activity.exportLauncher.launch(extraIntent);
        } else if (item.getItemId() == R.id.rename) {
            File sourceFile = entry.file;
            String filename = sourceFile.getName();
            String extension = null;
            if (filename.contains(".")) {
                try {
                    // The split is at the last dot: "clip.v2.mp3" gives the base "clip.v2" and the
                    // extension "mp3", while a name without a dot keeps a null extension and is
                    // shown whole.
                    extension = filename.substring(filename.lastIndexOf(".") + 1);
                } catch (Exception ignored) {
                }
                filename = filename.substring(0, filename.lastIndexOf("."));
            }
            ConfirmDialog dialog = new ConfirmDialog(activity, filename);
            // SaveCallback kind 2 receives the dialog, the source file and the split-off
            // extension.
            dialog.listener = new SaveCallback(activity, entry, dialog, sourceFile, extension, 2);
            dialog.show();
        } else if (item.getItemId() == R.id.delete) {
            activity.loadingDialog.showDialog();
            // The loading dialog stays up until onResult closes it.
            new FileTask(3, new RecordingMenuListener(activity, entry)).delete(activity, entry.file);
        } else {
            // Returning false reports any other menu item as unhandled.
            return false;
        }
        return true;
    }
}
