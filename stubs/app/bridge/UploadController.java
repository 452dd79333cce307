// Stand-in for Play services measurement upload controller.
package app.bridge;

import java.util.concurrent.atomic.AtomicBoolean;

public class UploadController {
    public UploadThrottle throttle;
    public UploadStore store;
    public ConfigSource configSource;
    public UploadState uploadState;
    public UploadValidator validator;
    public NetworkMonitor networkMonitor;
    public UploadScheduler uploadScheduler;
    public ControllerHandle handle;
    public int initializedCount;
    public int expectedCount;
    public AtomicBoolean initialized;

    public static void checkComponent(Object component) {
    }

    public void startUpload() {
    }

    public MeasurementWorker getScheduler() {
        return null;
    }

    public MeasurementConfig getConfig() {
        return null;
    }

    public MeasurementLog getLogger() {
        return null;
    }
}
