// Stand-in for AndroidX ViewModelProvider: one instance of each view-model class per activity.
package androidx.lifecycle;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public final class ViewModelProvider {
    /**
     * Keyed by the Activity instance, so a recreated activity gets fresh models, whereas AndroidX
     * keeps its ViewModelStore across configuration changes.
     */
    private static final Map<Activity, Map<Class<?>, Object>> STORES = new WeakHashMap<>();

    private final Map<Class<?>, Object> store;

    public ViewModelProvider(Activity owner) {
        synchronized (STORES) {
            Map<Class<?>, Object> existing = STORES.get(owner);
            if (existing == null) {
                existing = new HashMap<>();
                STORES.put(owner, existing);
            }
            this.store = existing;
        }
    }

    public <T> T get(Class<T> modelClass) {
        synchronized (store) {
            Object model = store.get(modelClass);
            if (model == null) {
                try {
                    model = modelClass.getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException("Cannot create an instance of " + modelClass, e);
                }
                store.put(modelClass, model);
            }
            return modelClass.cast(model);
        }
    }
}
