/*
 * Runs on whichever thread executes it and deletes the folder through FileUtils.deleteRecursively.
 * It then posts the true or false outcome to the handler's thread for the task's listener.
 */
package background;

import android.os.Handler;

import tasks.FileTask;

import utils.FileUtils;

import java.io.File;

/**
 * Deletes a folder with everything in it, walking it depth first, then hands the outcome to the
 * task's listener through handler. kind is kept as given.
 */
public final class FileScanTask implements Runnable {

    public final FileTask task;
    public final File file;
    public final Handler handler;
    public final int kind;

    public FileScanTask(FileTask task, File file, Handler handler, int kind) {
        this.task = task;
        this.file = file;
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void run() {
        boolean deleted;
        try {
            deleted = FileUtils.deleteRecursively(file);
        } catch (Exception e) {
            deleted = false;
        }
        final boolean success = deleted;
        handler.post(() -> {
            // The listener is read when the posted step runs, so a listener cleared in the
            // meantime is skipped.
            if (task.listener != null) {
                task.listener.onResult(success);
            }
        });
    }
}
