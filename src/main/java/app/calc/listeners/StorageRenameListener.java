/*
 * Takes the name typed into a rename ConfirmDialog and renames the file through a FileTask,
 * appending the extension that the menu split off. A null name does nothing. Mode only decides
 * whether the DeleteConfirmListener receiving the FileTask outcome is built with 0, as from the
 * folder menu, or 1, as from the file menu.
 */
package app.calc.listeners;

import camera.internal.NameBuilder;

import app.dialog.ConfirmDialog;
import models.FileEntry;
import tasks.FileTask;
import app.ui.NameCallback;

import obvevio.apps.calculatoractions.StorageActivity;

import java.io.File;

public final class StorageRenameListener implements NameCallback {
    public final int mode;
    public final StorageActivity activity;
    public final FileEntry item;
    public final ConfirmDialog dialog;
    public final File file;
    /**
     * Null when the original name had no dot, and in that case no dot is appended.
     */
    public final String extension;

    public StorageRenameListener(
            StorageActivity activity, 
            FileEntry item, 
            ConfirmDialog dialog, 
            File file, 
            String extension, 
            int m) {
        this.mode = m;
        this.activity = activity;
        this.item = item;
        this.dialog = dialog;
        this.file = file;
        this.extension = extension;
    }

    @Override
    public final void onNameChosen(String str) {
        var activity = this.activity;
        var mode = this.mode;
        switch (mode) {
            case 0:
                if (str == null) {
                } else {
                    activity.loadingDialog.showDialog();
                    FileTask task = new FileTask(3, new DeleteConfirmListener(activity, item, dialog, 0));
                    // Example: typed "report" with extension "txt" becomes "report.txt", and with
                    // a null extension stays "report". A folder named "a.b" renamed to "c" becomes
                    // "c.b".
                    task.renameFile(file, NameBuilder.start(str)
                            .append(extension == null ? "" : "." + extension).toString());
                }
                break;
            default:
                if (str == null) {
                } else {
                    activity.loadingDialog.showDialog();
                    FileTask task = new FileTask(3, new DeleteConfirmListener(activity, item, dialog, 1));
                    task.renameFile(file, NameBuilder.start(str)
                            .append(extension == null ? "" : "." + extension).toString());
                }
                break;
        }
    }
}
