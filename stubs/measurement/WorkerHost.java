// Stand-in for Firebase measurement worker host (thread check, handler).
package measurement;

import android.os.Handler;

public class WorkerHost {
    public void checkThread() {
    }

    public Handler handler() {
        return null;
    }
}
