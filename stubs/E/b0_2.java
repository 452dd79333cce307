// Stand-in for CameraX ready-callback interface; only never-started CameraX code (CallbackDispatcher) uses it.
package E;

public interface b0_2 {
    void d(c0_2 result);
}
