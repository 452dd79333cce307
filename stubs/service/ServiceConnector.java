// Stand-in for Play Core's service connection to the Play Store's review service. The store app is
// not installed here, so no connector is ever made (ReviewRequester.connector stays null).
package service;

import android.os.Handler;
import android.os.Looper;

public final class ServiceConnector {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public Handler handler() {
        return handler;
    }
}
