// Stand-in for Google User Messaging Platform (consent) internal class (request settings); only never-started library code (RunnableTask) uses it.
package G3;

public final class a {
    public int b;
}
