// Stand-in for CameraX MutableConfig (options that can be written).
package camera;

public interface MutableConfig {

    void insert(Object option, Object value);

    Object retrieve(Object option);
}
