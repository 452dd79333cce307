// Stand-in for Google Mobile Ads internal class (a request); only never-started library code (RunnableTask) uses it.
package P2;

public final class f_2 {
    public V2.F0_2 a;

    public f_2(e_2 builder) {
    }
}
