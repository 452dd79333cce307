// Stand-in for Play services SuccessContinuation (settings to a task).
package taskapi;

import tasks.PendingTask;

public interface TaskContinuation {

    PendingTask sendCachedReports(Object result);
}
