// Stand-in for Google Play services measurement (Firebase Analytics) internal class (the service connection holder); only never-started library code (RunnableTask) uses it.
package L3;

public final class x1_2 {
    public Object X;
    public J_2 i0;

    public void O() {
    }
}
