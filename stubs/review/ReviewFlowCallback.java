// Stand-in for Play Core's review-flow request: asks the review service through the connector
// (never reached here: the store app is absent).
package review;

import tasks.TaskSource;

public final class ReviewFlowCallback {
    public final ReviewRequester requester;
    public final TaskSource source;
    public final TaskSource target;

    public ReviewFlowCallback(ReviewRequester requester, TaskSource source, TaskSource target) {
        this.requester = requester;
        this.source = source;
        this.target = target;
    }

    public void run() {
        target.setException(new IllegalStateException("The review service is not available."));
    }
}
