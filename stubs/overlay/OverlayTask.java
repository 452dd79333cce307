// Stand-in for Google Mobile Ads overlay task.
package overlay;

public class OverlayTask {
    public void execute() {
    }
}
