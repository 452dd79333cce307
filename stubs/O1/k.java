// Stand-in for AndroidX WorkManager internal class (a settable future); only never-started library code (RunnableTask) uses it.
package O1;

import java.util.concurrent.ExecutionException;

public class k {
    public Object get() throws InterruptedException, ExecutionException {
        return null;
    }

    public boolean k(Throwable error) {
        return false;
    }

    public boolean l(y4.b_2 future) {
        return false;
    }
}
