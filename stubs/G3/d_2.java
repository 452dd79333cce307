// Stand-in for Google User Messaging Platform (consent) internal class (a form builder); only never-started library code (RunnableTask) uses it.
package G3;

public final class d_2 {
    public c_2 a;
}
