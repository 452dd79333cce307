// Stand-in for Firebase Cloud Messaging internal class (a request); only never-started library code (RunnableTask) uses it.
package o3;

import android.os.Bundle;

public final class l_2 {
    public l_2(int id, int what, Bundle data, int flags) {
    }
}
