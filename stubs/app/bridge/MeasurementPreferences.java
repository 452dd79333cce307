// Stand-in for Play services measurement preferences.
package app.bridge;

public class MeasurementPreferences {
    public BooleanPreference backgroundFlag;

    /** One boolean preference. */
    public static class BooleanPreference {
        public void set(boolean value) {
        }
    }
}
