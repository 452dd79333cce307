// Stand-in for AndroidX WorkManager ConstraintProxy (a BroadcastReceiver); only never-started library code (RunnableTask) uses it.
package androidx.work.impl.background.systemalarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class ConstraintProxy extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
