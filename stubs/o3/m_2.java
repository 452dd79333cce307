// Stand-in for Firebase Cloud Messaging internal class (the messenger client); only never-started library code (RunnableTask) uses it.
package o3;

import android.content.Context;

import tasks.PendingTask;

public final class m_2 {
    public int Y;

    public static m_2 g(Context context) {
        return null;
    }

    public PendingTask i(l_2 request) {
        return null;
    }
}
