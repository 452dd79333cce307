// Stand-in for AndroidX SavedStateRegistry (r.r_2): providers registered by key give their state
// when the activity saves it, and the restored bundle is kept for them.
package r;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

public final class r_2 {
    /** A saved-state provider (the library's SavedStateProvider). */
    public interface Provider {
        Bundle a();
    }

    private final Map<String, Provider> providers = new LinkedHashMap<>();
    private Bundle restored;

    /** Registers a provider under a key (the library's registerSavedStateProvider). */
    public void A(String key, Provider provider) {
        if (providers.containsKey(key)) {
            throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
        }
        providers.put(key, provider);
    }

    public void performRestore(Bundle savedState) {
        restored = savedState == null ? null : savedState.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key");
    }

    public void performSave(Bundle outState) {
        Bundle components = new Bundle();
        if (restored != null) {
            components.putAll(restored);
        }
        for (Map.Entry<String, Provider> entry : providers.entrySet()) {
            components.putBundle(entry.getKey(), entry.getValue().a());
        }
        if (!components.isEmpty()) {
            outState.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", components);
        }
    }
}
