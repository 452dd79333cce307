// Stand-in for AndroidX OnBackPressedDispatcher: the last added enabled callback handles back,
// otherwise the activity's own back handling runs.
package component;

import java.util.ArrayList;
import java.util.List;

public final class BackDispatcher {
    private final List<BackCallback> callbacks = new ArrayList<>();
    private final Runnable fallback;

    public BackDispatcher(Runnable fallback) {
        this.fallback = fallback;
    }

    public void addCallback(BackCallback callback) {
        callbacks.add(callback);
    }

    public void onBackPressed() {
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            BackCallback callback = callbacks.get(i);
            if (callback.isEnabled()) {
                callback.handleOnBackPressed();
                return;
            }
        }
        if (fallback != null) {
            fallback.run();
        }
    }
}
