// Stand-in for Play services measurement upload throttle.
package app.bridge;

public class UploadThrottle {
    public UploadThrottle(UploadController controller) {
    }
}
