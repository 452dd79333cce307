// Stand-in for a Google Play services completion listener; only never-started library code (RunnableTask) uses it.
package Y0;

import tasks.CompletionListener;
import tasks.PendingTask;

public final class D_2 implements CompletionListener {
    public D_2(int kind, Object target) {
    }

    @Override
    public void onComplete(PendingTask task) {
    }
}
