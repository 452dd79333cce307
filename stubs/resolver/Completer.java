// Stand-in for concurrent-futures CallbackToFutureAdapter.Completer.
package resolver;

public class Completer {
    /**
     * Both setters complete nothing and always return false; the AndroidX Completer returns true
     * when it sets the result or exception.
     */
    public boolean set(Object value) {
        return false;
    }

    public boolean setException(Throwable error) {
        return false;
    }
}
