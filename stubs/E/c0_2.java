// Stand-in for CameraX ready-result marker type; only never-started CameraX code uses it.
package E;

public interface c0_2 {
}
