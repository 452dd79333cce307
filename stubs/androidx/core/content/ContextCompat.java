// Stand-in for AndroidX ContextCompat: checkSelfPermission and getMainExecutor.
package androidx.core.content;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ContextCompat {
    private ContextCompat() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        if (permission == null) {
            throw new NullPointerException("permission must be non-null");
        }
        return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
    }

    /**
     * Calls Context.getMainExecutor, which exists only from API 28, unlike ContextCompat, which
     * falls back to a main-looper executor.
     */
    public static Executor getMainExecutor(Context context) {
        return context.getMainExecutor();
    }
}
