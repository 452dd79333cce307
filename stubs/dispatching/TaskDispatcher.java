// Stand-in for Kotlin coroutines CoroutineDispatcher.
package dispatching;

public class TaskDispatcher {
    /**
     * Always false, unlike Kotlin's CoroutineDispatcher, whose default returns true so every block
     * is dispatched.
     */
    public boolean isDispatchNeeded(Object context) {
        return false;
    }

    public void dispatch(Object context, Runnable block) {
    }
}
