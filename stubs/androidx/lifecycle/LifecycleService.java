// Stand-in for AndroidX LifecycleService: a Service that is its own LifecycleOwner.
package androidx.lifecycle;

import android.app.Service;

/**
 * Adds nothing here, whereas AndroidX's LifecycleService drives its Lifecycle from the Service
 * callbacks.
 */
public abstract class LifecycleService extends Service implements LifecycleOwner {
}
