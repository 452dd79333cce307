// Stand-in for Guava ListenableFuture; only never-started library code (RunnableTask) uses it.
package y4;

import java.util.concurrent.ExecutionException;

public interface b_2 {
    Object get() throws InterruptedException, ExecutionException;
}
