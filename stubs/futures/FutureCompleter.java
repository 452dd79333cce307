// Stand-in for AndroidX CallbackToFutureAdapter.Completer (futures.FutureCompleter).
package futures;

public class FutureCompleter {
    public Throwable exception;

    /**
     * Always stores the throwable and returns true, even when called again; the AndroidX Completer
     * returns false once its future is already complete.
     */
    public boolean setException(Throwable t) {
        this.exception = t;
        return true;
    }
}
