// Stand-in for AndroidX LifecycleOwner: the owner whose lifetime a camera binding follows.
package androidx.lifecycle;

/**
 * Declares no getLifecycle method here, unlike AndroidX's LifecycleOwner.
 */
public interface LifecycleOwner {
}
