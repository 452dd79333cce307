// Stand-in for AndroidX LiveData (getValue = d, removeObserver = j); only never-started CameraX code (camera/internal/TaskRunnable) uses it.
package androidx.lifecycle;

public class D_2 {
    /**
     * Always returns null in this stub.
     */
    public Object d() {
        return null;
    }

    public void j(Object observer) {
    }
}
