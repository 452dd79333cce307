// Stand-in for Play services measurement task that sends the app info to the service.
package app.bridge;

public class AppInfoTask implements Runnable {
    public final ServiceConnector connector;
    public final AppInfo appInfo;
    public final int kind;

    public AppInfoTask(ServiceConnector connector, AppInfo appInfo, int kind) {
        this.connector = connector;
        this.appInfo = appInfo;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
