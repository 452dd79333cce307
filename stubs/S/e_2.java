// Stand-in for CameraX ProcessCameraProvider; only never-started CameraX code (CallbackDispatcher) uses it.
package S;

public class e_2 {
    public final Object a = new Object();
}
