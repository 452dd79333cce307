// Stand-in for AndroidX core Consumer; only never-started CameraX code uses it.
package camera.util;

public interface Consumer {
    void accept(Object value);
}
