// Stand-in for CameraX's source of an output layout config.
package camera;

public interface ConfigSource {

    OutputLayout getLayout();
}
