// Stand-in for Play Core's ReviewManager: holds the review service client. The store app is absent
// here, so a launched review flow shows nothing and its task completes at once.
package reviewclient;

import android.app.Activity;

import tasks.PendingTask;

public final class ReviewManagerHolder {
    public final Object requester;

    public ReviewManagerHolder(Object requester) {
        this.requester = requester;
    }

    /** launchReviewFlow: the task completes when the flow has ended. */
    public PendingTask launchReviewFlow(Activity activity, Object reviewInfo) {
        PendingTask task = new PendingTask();
        // The task completes at once with a null result and ignores the activity and review info,
        // whereas Play Core first shows the review flow.
        task.trySetResult(null);
        return task;
    }
}
