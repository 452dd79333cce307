// Stand-in for AndroidX WorkManager Logger.
package work;

public class WorkLog {
    public static WorkLog get() {
        // Null here, whereas AndroidX returns the installed logger.
        return null;
    }

    public void error(String tag, String message) {
    }

    public void debug(String tag, String message) {
    }

    public void debug(String tag, String message, Throwable[] causes) {
    }
}
