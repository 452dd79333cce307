// Stand-in for Play services measurement upload scheduler.
package app.bridge;

public class UploadScheduler {
    public UploadScheduler(UploadController controller) {
    }

    public void initialize() {
    }
}
