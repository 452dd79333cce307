// Stand-in for CameraX SurfaceRequest; only never-started CameraX code (CallbackDispatcher) uses it.
package C;

public class e0_2 {
    public DynamicRange c;

    /** Stand-in for CameraX DynamicRange (the HDR check). */
    public static class DynamicRange {
        public boolean a() {
            return false;
        }
    }
}
