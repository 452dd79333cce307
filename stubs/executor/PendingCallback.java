// Stand-in for Play services app set pending callback runnable.
package executor;

import java.util.concurrent.atomic.AtomicReference;

public class PendingCallback implements Runnable {
    public final AtomicReference callback = new AtomicReference();

    @Override
    public void run() {
    }
}
