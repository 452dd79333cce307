// Stand-in for Play services measurement upload controller handle.
package app.bridge;

public class ControllerHandle {
    public Object controller;

    public ControllerHandle(UploadController controller) {
        this.controller = controller;
    }
}
