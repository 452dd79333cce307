// Stand-in for CameraX SurfaceRequest transformation-info listener; only never-started CameraX code uses it.
package C;

public interface d0_2 {
    void g(k result);
}
