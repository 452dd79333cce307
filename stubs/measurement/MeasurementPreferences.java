// Stand-in for Play services measurement preferences.
package measurement;

import android.util.SparseArray;

public class MeasurementPreferences {
    public BooleanPreference backgroundFlag;

    public SparseArray<Long> getTriggerUriTimestamps() {
        return null;
    }

    /** One boolean preference. */
    public static class BooleanPreference {
        public void set(boolean value) {
        }
    }
}
