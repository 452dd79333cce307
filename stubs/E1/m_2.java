// Stand-in for AndroidX WorkManager internal class (the worker wrapper); only never-started library code (RunnableTask) uses it.
package E1;

public final class m_2 {
    public static String y0;
    public M1.i_2 j0;
    public D1.m_2 m0;
    public Worker k0;
    public y4.b_2 w0;

    public void b() {
    }

    public static final class Worker {
        public y4.b_2 startWork() {
            return null;
        }
    }
}
