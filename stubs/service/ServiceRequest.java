// Stand-in for Play Core's request runnable to the review service (only runs with a connector,
// which the absent store app never gives).
package service;

import review.ReviewFlowCallback;
import tasks.TaskSource;

public final class ServiceRequest implements Runnable {
    public final ServiceConnector connector;
    public final TaskSource source;
    public final TaskSource target;
    public final ReviewFlowCallback callback;

    public ServiceRequest(ServiceConnector connector, TaskSource source, TaskSource target, ReviewFlowCallback callback) {
        this.connector = connector;
        this.source = source;
        this.target = target;
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.run();
    }
}
