// Stand-in for Play services Tasks: already completed tasks.
package com.google.android.gms.tasks;

import tasks.PendingTask;

public final class Tasks {
    private Tasks() {
    }

    public static PendingTask forException(Exception exception) {
        PendingTask task = new PendingTask();
        task.trySetException(exception);
        return task;
    }

    public static PendingTask forResult(Object result) {
        PendingTask task = new PendingTask();
        task.trySetResult(result);
        return task;
    }
}
