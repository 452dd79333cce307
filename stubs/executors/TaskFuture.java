// Stand-in for a Firebase settable future; only never-started Firebase code (camera/internal/TaskRunnable) uses it.
package executors;

public class TaskFuture {
    public boolean set(Object value) {
        return false;
    }

    public boolean setException(Throwable error) {
        return false;
    }
}
