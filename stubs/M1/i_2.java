// Stand-in for AndroidX WorkManager internal class (a work spec); only never-started library code (RunnableTask) uses it.
package M1;

public final class i_2 {
    public String c;

    public boolean b() {
        return false;
    }
}
