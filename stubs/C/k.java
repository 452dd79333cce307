// Stand-in for CameraX SurfaceRequest transformation info; only never-started CameraX code uses it.
package C;

public class k {
    public boolean d;
}
