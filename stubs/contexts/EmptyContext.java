// Stand-in for Kotlin coroutines EmptyCoroutineContext.
package contexts;

public class EmptyContext {
    public static final EmptyContext INSTANCE = new EmptyContext();
}
