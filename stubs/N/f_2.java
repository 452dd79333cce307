// Stand-in for CameraX OpenGlRenderer; only never-started CameraX code (CallbackDispatcher) uses it.
package N;

public class f_2 {
    public Object c;
    public Object d;
    public Object f;
    public Object n;

    public void m(Object config) {
    }
}
