// Stand-in for Google User Messaging Platform (consent) internal class (a form factory); only never-started library code (RunnableTask) uses it.
package v;

public final class O_2 {
    public O_2(Object store, Object handler, Object resources, Object mainHandler, Object loaded, Object chain) {
    }
}
