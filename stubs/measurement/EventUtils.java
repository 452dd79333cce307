// Stand-in for Firebase measurement event utilities.
package measurement;

import android.os.Bundle;

public class EventUtils {
    /**
     * Returns null and builds no event parcel.
     */
    public EventParcel createEventParcel(String name, Bundle params, String origin, long timestamp, boolean checked) {
        return null;
    }
}
