/*
 * A callback with one method; true means the task succeeded.
 */
package results;

/**
 * Receives the one boolean outcome of a file task (FileTask, ImportTask, FileScanTask) or of a
 * restore. It is always called on the main thread.
 */
public interface SaveResultListener {
    void onResult(boolean success);
}
