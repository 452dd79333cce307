// Stand-in for a CameraX callback registry implementation; only never-started CameraX code (camera/internal/TaskRunnable) uses it.
package camera.core;

public class CallbackRegistryImpl extends CallbackRegistry {
}
