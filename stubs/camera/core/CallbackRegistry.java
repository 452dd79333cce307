// Stand-in for a CameraX callback registry; only never-started CameraX code (camera/internal/TaskRunnable) uses it.
package camera.core;

import java.util.Set;

public class CallbackRegistry {
    public Owner owner;
    public Set listeners;

    /** The object whose callback list the registry edits. */
    public static class Owner {
        public Object callbacks;
    }
}
