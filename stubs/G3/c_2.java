// Stand-in for Google User Messaging Platform (consent) internal class (the form graph); only never-started library code (RunnableTask) uses it.
package G3;

public final class c_2 {
    public Object Y;
    public Object Z;
    public Object i0;
    public Object j0;
    public Object k0;
    public Object m0;
}
