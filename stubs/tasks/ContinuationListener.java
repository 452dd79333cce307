// Stand-in for Play services continuation completion listener.
package tasks;

public class ContinuationListener {
    public TaskResult resultTask;
    public Continuation continuation;

    /** Play services Continuation. */
    public interface Continuation {
        Object apply(PendingTask task) throws Exception;
    }
}
