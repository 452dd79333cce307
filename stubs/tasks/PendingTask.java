// Stand-in for Play services Task: completes once with a result or an exception; completion
// listeners run on the main thread.
package tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class PendingTask {
    private final Object lock = new Object();
    private final List<CompletionListener> listeners = new ArrayList<>();
    private boolean complete;
    private Object result;
    private Exception exception;

    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }

    public Object getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (exception != null) {
                // A failed task throws a plain RuntimeException here, whereas Play services throws
                // its RuntimeExecutionException.
                throw new RuntimeException(exception);
            }
            return result;
        }
    }

    /** addOnCompleteListener: runs on the main thread once the task is complete. */
    public PendingTask addListener(CompletionListener listener) {
        boolean runNow;
        synchronized (lock) {
            runNow = complete;
            if (!runNow) {
                listeners.add(listener);
            }
        }
        if (runNow) {
            post(listener);
        }
        return this;
    }

    /** Completes with a result; false when already complete. */
    public boolean trySetResult(Object value) {
        return complete(value, null);
    }

    /** Completes with an exception; false when already complete. */
    public boolean trySetException(Exception error) {
        return complete(null, error);
    }

    private boolean complete(Object value, Exception error) {
        List<CompletionListener> toRun;
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
            exception = error;
            toRun = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (CompletionListener listener : toRun) {
            post(listener);
        }
        return true;
    }

    private void post(CompletionListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(this));
    }
}
