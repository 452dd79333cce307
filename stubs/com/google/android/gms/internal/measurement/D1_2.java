// Stand-in for two library pieces the decompile merged under one name: AndroidX BiometricPrompt's
// AuthenticationCallback (r = succeeded, q = error code, onFailed = a rejected attempt) and Play
// services Tasks' completed-task factories (g = forException, h = forResult).
package com.google.android.gms.internal.measurement;

import tasks.PendingTask;

public abstract class D1_2 {

    /** onAuthenticationSucceeded. */
    public void r() {
    }

    /** onAuthenticationError(errorCode). */
    public void q(int errorCode) {
    }

    /** onAuthenticationFailed: one attempt was rejected; the prompt stays. */
    public void onFailed() {
    }

    /** Tasks.forException. */
    public static PendingTask g(Exception exception) {
        PendingTask task = new PendingTask();
        task.trySetException(exception);
        return task;
    }

    /** Tasks.forResult. */
    public static PendingTask h(Object result) {
        PendingTask task = new PendingTask();
        task.trySetResult(result);
        return task;
    }
}
