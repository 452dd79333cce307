// Stand-in for Google Mobile Ads internal class (a handle holding a listener); only never-started library code (RunnableTask) uses it.
package T;

public final class o_2 {
    public Object i0;
}
