// Stand-in for Google User Messaging Platform (consent) internal class (a consent form); only never-started library code (RunnableTask) uses it.
package G3;

public final class k {
    public boolean l;
}
