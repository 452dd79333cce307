// Stand-in for Play services measurement service connector.
package app.bridge;

import android.content.ComponentName;

public class ServiceConnector {
    public Object host;

    public void onDisconnected(ComponentName componentName) {
    }

    public void checkOnWorkerThread() {
    }

    public void checkInitialized() {
    }

    public boolean isBound() {
        return false;
    }

    public AppInfo buildAppInfo(boolean flag) {
        return null;
    }

    public void enqueue(Runnable task) {
    }
}
