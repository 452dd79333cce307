// Stand-in for AndroidX HandlerCompat (a Handler on a looper).
package threads;

import android.os.Handler;
import android.os.Looper;

public class HandlerFactory {

    public static Handler create(Looper looper) {
        return new Handler(looper);
    }
}
