// Stand-in for AndroidX WorkManager Worker.
package androidx.work;

import app.worker.FutureResult;

import work.WorkResult;

/**
 * Has no constructor taking a Context and WorkerParameters, unlike AndroidX's Worker.
 */
public abstract class Worker {
    public FutureResult k0;

    public abstract WorkResult doWork();
}
