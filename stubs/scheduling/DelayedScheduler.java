// Stand-in for AndroidX WorkManager DelayedWorkTracker.
package scheduling;

import model.WorkSpecRecord;

public class DelayedScheduler {
    public static final String TAG = "DelayedWorkTracker";

    public Scheduler scheduler;

    /** The scheduler delayed work is handed to. */
    public interface Scheduler {
        void schedule(WorkSpecRecord... workSpecs);
    }
}
