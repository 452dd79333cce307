// Stand-in for CameraX image processor; only never-started CameraX code (CallbackDispatcher) uses it.
package O;

public class e_2 {
    public void b(E.e0_2 callback, K2.a executor) {
    }
}
