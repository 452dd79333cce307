// Stand-in for Google Mobile Ads internal class (a cookie registry); only never-started library code (RunnableTask) uses it.
package f3;

import android.content.Context;
import android.util.Pair;

import java.util.HashMap;

public final class w_2 {
    public HashMap a;
    public HashMap b;
    public Context c;

    public void d(y_2 info, Pair pending, boolean cached) {
    }
}
