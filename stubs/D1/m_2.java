// Stand-in for AndroidX WorkManager internal class (a worker result); only never-started library code (RunnableTask) uses it.
package D1;

public final class m_2 {
}
