// Stand-in for CameraX OptionsBundle (a read-only copy of a config's options).
package camera;

import java.util.HashMap;

public class OptionsSnapshot {

    public final HashMap options;

    public OptionsSnapshot(HashMap options) {
        this.options = options;
    }

    public static OptionsSnapshot from(ConfigBundle bundle) {
        return new OptionsSnapshot(new HashMap(bundle.options));
    }
}
