// Stand-in for AndroidX WorkManager Logger.
package logging;

public class WorkLogger {
    /**
     * Returns null, unlike WorkManager's Logger.get(), which returns the installed logger.
     */
    public static WorkLogger get() {
        return null;
    }

    public void debug(String tag, String message) {
    }
}
