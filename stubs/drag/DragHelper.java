// Stand-in for AndroidX ViewDragHelper.
package drag;

public class DragHelper {
    public void setDragState(int state) {
    }

    /**
     * Always false, so nothing settles, unlike ViewDragHelper, which moves the view and returns
     * true while settling continues.
     */
    public boolean continueSettling() {
        return false;
    }
}
