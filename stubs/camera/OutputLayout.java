// Stand-in for CameraX's output layout config.
package camera;

public interface OutputLayout {
}
