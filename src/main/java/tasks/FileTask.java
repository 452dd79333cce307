/*
 * Runs copy, delete and rename jobs on one shared daemon worker thread and reports each job's
 * boolean result through a main-thread handler. Every public operation wraps its job in run, which
 * turns any exception into false. The listener is therefore called once per job. Jobs from all
 * FileTask objects share the worker, so they run one after another in the order they were
 * submitted.
 */
package tasks;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import obvevio.apps.calculatoractions.StorageActivity;

import results.SaveResultListener;

import utils.FileUtils;

import java.io.File;
import java.io.FileInputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One file operation. The work runs on a background thread and its one boolean outcome is handed
 * to the listener on the main thread. kind is kept as given (every caller passes 3).
 */
public final class FileTask {

    /**
     * One thread runs all jobs in order. It is a daemon thread, so it does not keep the process's
     * JVM alive.
     */
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "file-task");
        thread.setDaemon(true);
        return thread;
    });

    public final int kind;
    public final SaveResultListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public FileTask(int kind, SaveResultListener listener) {
        this.kind = kind;
        this.listener = listener;
    }

    /** Copies source into the document behind target (a CREATE_DOCUMENT result). */
    public void copyToUri(Context context, File source, Uri target) {
        // The queued job holds the application context rather than the caller's.
        final Context appContext = context.getApplicationContext();
        run(() -> copy(appContext, source, target));
    }

    /** Deletes file (a folder with all it holds); the vault moves a file outside its Trash into Trash. */
    public void delete(Context context, File file) {
        StorageActivity vault = context instanceof StorageActivity ? (StorageActivity) context : null;
        // A vault file outside Trash goes to Trash. A file already in Trash, or any file when the
        // context is not the vault, is deleted with its contents. A null file gives false.
        run(() -> file != null && (vault != null && !vault.isInTrash(file) ? vault.putInTrash(file) : FileUtils.deleteRecursively(file)));
    }

    /**
     * Renames file within its folder. Refused (false) when the name is empty or only an extension,
     * holds a path separator, or names another file that exists.
     */
    public void renameFile(File file, String newName) {
        run(() -> rename(file, newName));
    }

    /** Hands success to the listener on the main thread. */
    public void deliver(boolean success) {
        // Posted even when listener is null; the null check runs when the post does.
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onResult(success);
            }
        });
    }

    private void run(Work work) {
        WORKER.execute(() -> {
            boolean success;
            try {
                success = work.run();
            } catch (Exception e) {
                success = false;
            }
            deliver(success);
        });
    }

    public static boolean copy(Context context, File source, Uri target) {
        // The source must be a regular file, so a folder or a missing file gives false.
        if (source == null || target == null || !source.isFile()) {
            return false;
        }
        try {
            FileUtils.copy(new FileInputStream(source), FileUtils.openOutput(context, target));
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean rename(File file, String newName) {
        if (file == null || newName == null || !file.exists()) {
            return false;
        }
        // The trimmed name is both checked and used for the new file.
        String name = newName.trim();
        if (!isValidName(file, name)) {
            return false;
        }
        File target = new File(file.getParentFile(), name);
        // Renaming to the same path counts as success and leaves the file untouched.
        if (target.getAbsolutePath().equals(file.getAbsolutePath())) {
            return true;
        }
        // An existing file with that name is never overwritten.
        if (target.exists()) {
            return false;
        }
        return file.renameTo(target);
    }

    /**
     * A name is valid when something is left before the old file's extension, it holds no path
     * separator and is not "." or "..".
     */
    public static boolean isValidName(File file, String name) {
        // Only "/" is checked as a separator.
        if (name.isEmpty() || name.contains("/") || name.equals(".") || name.equals("..")) {
            return false;
        }
        String oldExtension = FileUtils.getExtension(file.getName());
        String base = name;
        // With old file photo.jpg, the name PIC.JPG leaves base PIC and is valid, while .jpg
        // leaves an empty base and is refused.
        if (oldExtension != null && name.toLowerCase().endsWith("." + oldExtension)) {
            base = name.substring(0, name.length() - oldExtension.length() - 1);
        }
        return !base.trim().isEmpty();
    }

    private interface Work {
        boolean run() throws Exception;
    }
}
