// Stand-in for AndroidX WorkManager ConstraintTrackingWorker.
package androidx.work.impl.workers;

import android.content.Context;

import app.worker.FutureResult;

import java.util.UUID;
import java.util.concurrent.Executor;

/**
 * Extends nothing here, whereas AndroidX's ConstraintTrackingWorker is a ListenableWorker.
 */
public class ConstraintTrackingWorker {
    public static String p0;
    public Object k0;
    public final Object l0 = new Object();
    public boolean m0;
    public FutureResult n0;
    public DelegateWorker o0;

    /**
     * This getter and those below it return null here, whereas AndroidX's ListenableWorker answers
     * from its worker parameters.
     */
    public InputData getInputData() {
        return null;
    }

    public WorkerFactory getWorkerFactory() {
        return null;
    }

    public Context getApplicationContext() {
        return null;
    }

    public UUID getId() {
        return null;
    }

    public Object getTaskExecutor() {
        return null;
    }

    public Executor getBackgroundExecutor() {
        return null;
    }

    /** The worker's input data. */
    public static class InputData {
        public String b(String key) {
            return null;
        }
    }

    /** Creates the delegate worker by class name. */
    public static class WorkerFactory {
        public DelegateWorker a(Context context, String className, Object parameters) {
            return null;
        }
    }

    /** The worker that the constraints guard. */
    public static class DelegateWorker {
        public FutureResult startWork() {
            return null;
        }
    }
}
