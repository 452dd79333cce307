// Stand-in for Google Play services provider; only never-started library code (RunnableTask) uses it.
package N1;

public final class f_2 {
    public f_2(int kind, Object source) {
    }
}
