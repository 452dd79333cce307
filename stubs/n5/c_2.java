// Stand-in for Google Play services holder; only never-started library code (RunnableTask) uses it.
package n5;

public final class c_2 {
    public Object Y;

    public c_2(int kind, boolean flag) {
    }

    public Object a() {
        return null;
    }
}
