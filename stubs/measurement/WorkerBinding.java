// Stand-in for Firebase measurement worker binding.
package measurement;

public class WorkerBinding {
    public MeasurementWorker worker;
}
