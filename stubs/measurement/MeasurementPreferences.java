// Stand-in for Firebase measurement preferences.
package measurement;

import android.util.SparseArray;

public class MeasurementPreferences {
    public SparseArray<Long> getTriggerUriTimestamps() {
        return null;
    }
}
