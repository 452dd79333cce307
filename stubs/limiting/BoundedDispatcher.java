// Stand-in for Kotlin coroutines LimitedDispatcher.
package limiting;

import dispatching.TaskDispatcher;

public class BoundedDispatcher {
    public TaskDispatcher dispatcher;

    public Runnable nextTask() {
        return null;
    }
}
