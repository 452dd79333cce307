// Stand-in for Firebase measurement worker.
package measurement;

public class MeasurementWorker {
    public void checkOnWorkerThread() {
    }

    public AppRecord findApp(String appId) {
        return null;
    }

    public void removeConditionalProperty(ConditionalProperty property, AppRecord app) {
    }

    public void storeConditionalProperty(ConditionalProperty property, AppRecord app) {
    }
}
