// Stand-in for AndroidX WorkManager ConstraintProxyUpdateReceiver; only never-started library code (RunnableTask) uses it.
package androidx.work.impl.background.systemalarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ConstraintProxyUpdateReceiver extends BroadcastReceiver {
    public static String a;

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
