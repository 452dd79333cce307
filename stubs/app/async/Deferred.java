// Stand-in for Play services Tasks' Task (a deferred result that continuations chain on).
package app.async;

import java.util.concurrent.Executor;

public class Deferred {
    /**
     * Returns null and never runs the continuation, whereas a Play services Task's chaining
     * methods return a new Task.
     */
    public DeferredResult chain(Executor executor, Object continuation) {
        return null;
    }
}
