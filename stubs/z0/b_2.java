// Stand-in for AndroidX callable; only never-started library code (RunnableTask) uses it.
package z0;

public interface b_2 {
    Object call() throws Exception;
}
