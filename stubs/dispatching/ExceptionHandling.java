// Stand-in for Kotlin coroutines CoroutineExceptionHandler helper.
package dispatching;

public class ExceptionHandling {
    /**
     * Drops the error, unlike Kotlin's helper, which passes it to the context's exception handler
     * or the thread's uncaught-exception handler.
     */
    public static void handleException(Throwable error, Object context) {
    }
}
