// Stand-in for Firebase Cloud Messaging internal class (a message wrapper); only never-started library code (RunnableTask) uses it.
package o3;

import android.content.Intent;

public final class a {
    public Intent X;
}
