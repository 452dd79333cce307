// Stand-in for Play services measurement upload state.
package app.bridge;

public class UploadState {
    public LongPreference initTime;

    public UploadState(UploadController controller) {
    }

    public void initialize() {
    }
}
