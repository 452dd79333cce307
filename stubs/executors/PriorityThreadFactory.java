// Stand-in for Firebase PriorityThreadFactory; only never-started Firebase code (camera/internal/TaskRunnable) uses it.
package executors;

import android.os.StrictMode;

public class PriorityThreadFactory {
    public int priority;
    public StrictMode.ThreadPolicy threadPolicy;
}
