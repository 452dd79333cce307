/*
 * Each run copies every Uri in order, then posts a single boolean through handler so that task's
 * listener receives it on the handler's thread. The listener is read only when the posted code
 * runs, so a listener cleared in the meantime receives nothing. One failed document does not stop
 * the loop: the rest are still copied, and only the reported result turns false.
 */
package common;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;

import tasks.FileTask;

import utils.FileUtils;

import java.io.File;
import java.util.List;

/**
 * Copies each chosen document into folder under its display name (a taken name gets " (1)"...),
 * then hands the outcome to the task's listener through handler: true when every copy worked.
 * kind is kept as given.
 */
public final class ImportTask implements Runnable {

    public final FileTask task;
    public final List<Uri> uris;
    public final Context context;
    public final File folder;
    public final Handler handler;
    public final int kind;

    public ImportTask(FileTask task, List<Uri> uris, Context context, File folder, Handler handler, int kind) {
        this.task = task;
        this.uris = uris;
        this.context = context;
        this.folder = folder;
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void run() {
        // An empty list reports false, since nothing was copied; otherwise the flag starts true
        // and any failure clears it.
        boolean allCopied = !uris.isEmpty();
        for (Uri uri : uris) {
            File target = null;
            try {
                if (!folder.isDirectory()) {
                    folder.mkdirs();
                }
                target = FileUtils.uniqueFile(folder, FileUtils.getDisplayName(context, uri));
                FileUtils.copy(FileUtils.openInput(context, uri), new java.io.FileOutputStream(target));
            } catch (Exception e) {
                allCopied = false;
                // A partly written copy is not kept.
                if (target != null) {
                    target.delete();
                }
            }
        }
        // The posted lambda needs an effectively final copy of the flag.
        final boolean success = allCopied;
        handler.post(() -> {
            if (task.listener != null) {
                task.listener.onResult(success);
            }
        });
    }
}
