// Stand-in for Play services Tasks' completed-task factories (g = forException, h = forResult).
package com.google.android.gms.internal.measurement;

import tasks.PendingTask;

public abstract class D1_2 {

    /** Tasks.forException. */
    public static PendingTask g(Exception exception) {
        PendingTask task = new PendingTask();
        task.trySetException(exception);
        return task;
    }

    /** Tasks.forResult. */
    public static PendingTask h(Object result) {
        PendingTask task = new PendingTask();
        task.trySetResult(result);
        return task;
    }
}
