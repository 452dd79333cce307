// Stand-in for Play services measurement utilities.
package app.bridge;

public class MeasurementUtils {
    public int getServiceVersion() {
        return 0;
    }

    public boolean isBatchUploadEnabled(String packageName, Object serverConfig) {
        return false;
    }

    public void checkOnWorkerThread() {
    }

    public int getTriggerEligibility() {
        return 0;
    }
}
