// Stand-in for AndroidX FragmentManager (its pending actions).
package fragments;

public class PendingActionsHost {
    /**
     * Runs nothing and returns false, unlike FragmentManager, which runs its queued transactions
     * and reports whether any ran.
     */
    public boolean runPendingActions(boolean allowStateLoss) {
        return false;
    }
}
