// Stand-in for AndroidX WorkManager internal class (an execution listener); only never-started library code (RunnableTask) uses it.
package E1;

public final class b_2 {
    public void b(String id, boolean needsReschedule) {
    }
}
