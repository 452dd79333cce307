// Stand-in for Play services task implementation (result, exception, canceled).
package tasks;

public class TaskResult extends PendingTask {
    public boolean canceled;

    /**
     * Does nothing here, whereas in Play services this completes the task.
     */
    public void setResult(Object result) {
    }

    public void setException(Exception error) {
    }

    public void markCanceled() {
    }
}
