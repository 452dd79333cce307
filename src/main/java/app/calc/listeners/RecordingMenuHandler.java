/*
 * Acts on one camera recording picked from a popup menu: plays it in another app, exports it
 * through a document picker, removes it or renames it. Removal runs a FileTask whose result comes
 * back through onResult on a new handler for the same recording, which dismisses the loading
 * dialog, shows a toast and reloads the media list. Renaming hands off to a ConfirmDialog whose
 * SaveCallback (kind 0) performs the rename.
 */
package app.calc.listeners;

import utils.FileUtils;

import models.FileEntry;

import tasks.FileTask;

import results.SaveResultListener;

import app.dialog.ConfirmDialog;

import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import obvevio.apps.calculatoractions.CameraActivity;
import obvevio.apps.calculatoractions.R;

import java.io.File;

import android.widget.PopupMenu;

public final class RecordingMenuHandler implements PopupMenu.OnMenuItemClickListener, SaveResultListener {
    public final CameraActivity activity;
    public final FileEntry recording;

    public RecordingMenuHandler(CameraActivity activity, FileEntry recording) {
        this.activity=activity;
        this.recording=recording;
    }
    /**
     * Both outcomes dismiss the loading dialog shown before the task started and reload the media
     * list; only the toast text differs.
     */
    @Override
    public void onResult(boolean success) {
        // Called when the file task finishes; on success the local copy is removed
        if (success) {
            try {
                recording.file.delete();
            } catch (Exception ignored) {
                // Ignored
            }
            activity.loadingDialog.dismissDialog();
            Toast.makeText(activity, activity.getString(R.string.save_file_succes), Toast.LENGTH_SHORT)
                    .show();
            activity.loadMediaItems();
        } else {
            activity.loadingDialog.dismissDialog();
            Toast.makeText(activity, activity.getString(R.string.save_file_err), Toast.LENGTH_SHORT)
                    .show();
            activity.loadMediaItems();
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.popup_play) {
            // Play saved recording file
            Uri fileUri =
                    FileProvider.getUriForFile(
                            activity,
                            activity.getPackageName() + ".provider",
                            recording.file);
            // The content URI comes from the FileProvider authority named after the package plus
            // ".provider", and the read-permission flag lets the receiving app open it.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            String type = FileUtils.getMimeType(activity, fileUri);
            intent.setDataAndType(fileUri, type);
            try {
                // If the intent cannot be started, a toast is shown instead; this branch then
                // reaches the final return true.
                activity.startActivity(intent);
            } catch (Exception e) {
                Toast.makeText(
                        activity,
                        activity.getString(R.string.err_cannot_open_file),
                        Toast.LENGTH_SHORT)
                        .show();
            }
        } else if (item.getItemId() == R.id.popup_download) {
            // Download saved recording file
            activity.exportSource = recording.file;
            // activity.exportSource keeps the recording while the document picker launched below is
            // open.
            Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);

            // The MIME type is always video/mp4, and the suggested name is the recording's current
            // file name.
            intent.setType("video/mp4");
            intent.putExtra(Intent.EXTRA_TITLE, activity.exportSource.getName());
            activity.exportLauncher.launch(intent);
            return true;
        } else if (item.getItemId() == R.id.popup_remove) {
            // Run the file task on the recording; the result comes back to onDeleteResult
            activity.loadingDialog.showDialog();
            // A new handler receives the task's result, and its onResult dismisses the loading
            // dialog shown just above.
            new FileTask(3,new RecordingMenuHandler(activity,recording)).delete(activity,recording.file);
            return true;
        } else if (item.getItemId() == R.id.popup_rename) {
            // Prompt to rename saved recording file
            final File file = recording.file;
            String name = file.getName();
            String ext = null;
            // The name is split at the last dot: "clip.v2.mp4" gives name "clip.v2" and ext "mp4".
            // A name with no dot keeps ext null and is offered whole.
            if (name.contains(".")) {
                try {
                    ext = name.substring(name.lastIndexOf(".") + 1);
                } catch (Exception ignored) {
                    // Ignored
                }
                name = name.substring(0, name.lastIndexOf("."));
            }
            ConfirmDialog dialog = new ConfirmDialog(activity,  name);
            // The listener carries the file and extension, so the name typed later can be
            // completed with the same extension and applied.
            dialog.listener = new SaveCallback(activity, recording, dialog, file, ext, 0);
            dialog.show();
            return true;
        } else {
            return false;
        }
        return true;
    }


}
