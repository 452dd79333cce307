// Stand-in for Play services TaskCompletionSource: the producer side of its task.
package tasks;

public final class TaskSource {
    public final PendingTask task = new PendingTask();

    public void setException(Exception exception) {
        // A second completion is silently ignored here, whereas Play services throws when the task
        // is already complete.
        task.trySetException(exception);
    }
}
