// Stand-in for Firebase measurement logger (info and verbose channels).
package measurement;

public class MeasurementLogger {
    public Channel info;
    public Channel verbose;

    /** One log level. */
    public static class Channel {
        public void log(String message) {
        }

        public void logWithValue(Object value, String message) {
        }
    }
}
