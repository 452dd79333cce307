// Stand-in for AndroidX WorkManager WorkConstraintsTracker.
package constraints;

import android.content.Context;

import java.util.List;

public class ConstraintChecker {
    public ConstraintChecker(Context context, Object taskExecutor, Object callback) {
    }

    public void replace(List workRecords) {
    }

    /**
     * Always false here, while WorkManager's tracker answers true once every constraint on that
     * work spec is met.
     */
    public boolean areConstraintsMet(String workSpecId) {
        return false;
    }
}
