// Stand-in for Firebase measurement frontend (trigger URIs, event interceptor).
package measurement;

import camera.internal.PendingResult;
import java.util.List;

public class MeasurementFrontend {
    public Object runtime;
    public boolean registrationPending;
    public int backoffMultiplier;
    public PendingResult eventInterceptor;

    public void checkOnWorkerThread() {
    }

    public void checkInitialized() {
    }

    public void registerNextTriggerUri() {
    }

    public void setMeasurementEnabled(Boolean enabled, boolean fromUser) {
    }

    public List<TriggerUri> pendingTriggerUris() {
        return null;
    }
}
