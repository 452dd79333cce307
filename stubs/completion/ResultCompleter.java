// Stand-in for AndroidX CallbackToFutureAdapter.Completer.
package completion;

public class ResultCompleter {
    /**
     * Both set and setException always return false here, unlike AndroidX, where they return true
     * when the call completes the future.
     */
    public boolean set(Object value) {
        return false;
    }

    public boolean setException(Throwable error) {
        return false;
    }
}
