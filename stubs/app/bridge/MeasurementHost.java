// Stand-in for Play services measurement host (the component graph of the measurement client).
package app.bridge;

import android.content.Context;

import measurement.MeasurementPreferences;

public class MeasurementHost {
    public Context context;
    public MeasurementWorker worker;
    public MeasurementLog logger;
    public MeasurementPreferences preferences;
    public MeasurementConfig config;
    public TriggerManager triggerManager;
    public MeasurementUtils utils;
    public BatchScheduler batchScheduler;

    public static void verifyActive(Object component) {
    }

    public static void verifyReady(Object component) {
    }

    public static void verifyComponent(Object component) {
    }

    public static void verifyPresent(Object component) {
    }

    public ServiceConnector getServiceConnector() {
        return null;
    }

    /** Schedules the batch upload. */
    public static class BatchScheduler {
        public void schedule(long delayMillis) {
        }
    }
}
