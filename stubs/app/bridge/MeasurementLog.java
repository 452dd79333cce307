// Stand-in for Play services measurement log.
package app.bridge;

public class MeasurementLog {
    public Level infoLog;
    public Level debugLog;
    public Level verboseLog;
    public Level errorLog;
    public Level warningLog;

    /** One log level. */
    public static class Level {
        public void log(String message) {
        }

        public void logValue(Object value, String message) {
        }

        public void logPair(String message, Object first, Object second) {
        }
    }
}
