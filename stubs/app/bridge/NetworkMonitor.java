// Stand-in for Play services measurement network monitor.
package app.bridge;

public class NetworkMonitor {
    public NetworkMonitor(UploadController controller, int kind) {
    }

    public void initialize() {
    }
}
