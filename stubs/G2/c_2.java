// Stand-in for Google Play services instance holder; only never-started library code (RunnableTask) uses it.
package G2;

public final class c_2 {
    public c_2(Object value) {
    }
}
