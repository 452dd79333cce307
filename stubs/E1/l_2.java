// Stand-in for AndroidX WorkManager internal class; only never-started library code (RunnableTask) uses it.
package E1;

public final class l_2 {
    public Target g_2;

    public static final class Target {
        public void g(String id, C3.f_2 callback) {
        }
    }
}
