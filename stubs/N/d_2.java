// Stand-in for CameraX DefaultSurfaceProcessor; only never-started CameraX code (CallbackDispatcher) uses it.
package N;

public class d_2 {
    public f_2 X;

    public void b(E.e0_2 callback, K2.a executor) {
    }
}
