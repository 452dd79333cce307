// Stand-in for User Messaging Platform main-thread check.
package app.consent.form;

import android.os.Looper;

public class ThreadChecks {
    public static void ensureMainThread() {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException("Must be called from the main thread.");
        }
    }
}
