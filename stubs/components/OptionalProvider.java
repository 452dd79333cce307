// Stand-in for Firebase components OptionalProvider; only never-started Firebase code (camera/internal/TaskRunnable) uses it.
package components;

import components.inject.DeferredHandler;
import components.inject.Provider;

public class OptionalProvider {
    public static final Provider NOT_PROVIDED = () -> null;

    public Provider delegate = NOT_PROVIDED;
    public DeferredHandler handler;
}
