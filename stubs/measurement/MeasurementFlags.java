// Stand-in for Firebase measurement flags.
package measurement;

public class MeasurementFlags {
    public static Flag RECONNECT_DELAY;

    /** One measurement flag. */
    public static class Flag {
        public Object get(Object defaultValue) {
            return null;
        }
    }
}
