// Stand-in for CameraX MutableOptionsBundle: options kept by key; reading an unset option throws.
package camera;

import java.util.HashMap;

public class ConfigBundle implements MutableConfig {

    public final HashMap options = new HashMap();

    public static ConfigBundle create() {
        return new ConfigBundle();
    }

    @Override
    public void insert(Object option, Object value) {
        options.put(option, value);
    }

    @Override
    public Object retrieve(Object option) {
        if (!options.containsKey(option)) {
            throw new IllegalArgumentException("Option does not exist: " + option);
        }
        return options.get(option);
    }
}
