// Stand-in for Firebase measurement runtime.
package measurement;

public class MeasurementRuntime {
    public MeasurementLogger logger;
    public EventUtils eventUtils;
    public MeasurementPreferences preferences;
    public MeasurementFrontend frontend;

    public static void ensureActive(Object component) {
    }

    public static void ensureCreated(Object component) {
    }

    public static void ensureInitialized(Object component) {
    }

    public boolean isEnabled() {
        return false;
    }

    /**
     * Returns null here, and identityState() does too.
     */
    public ServiceClient serviceClient() {
        return null;
    }

    public IdentityState identityState() {
        return null;
    }
}
