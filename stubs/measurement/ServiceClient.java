// Stand-in for Firebase measurement service client.
package measurement;

import java.util.concurrent.ScheduledExecutorService;

public class ServiceClient {
    public Object runtime;
    public MeasurementService service;
    public ScheduledExecutorService reconnectExecutor;

    public boolean isConnected() {
        return false;
    }

    public void checkOnWorkerThread() {
    }

    public void onConnected() {
    }

    public void runPendingTasks() {
    }

    public void clearConditionalProperty(ConditionalProperty property) {
    }
}
