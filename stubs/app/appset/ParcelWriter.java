// Stand-in for Play services' SafeParcelWriter (writes header blocks and fields to a Parcel).
package app.appset;

import android.os.Bundle;
import android.os.Parcel;

public final class ParcelWriter {
    /**
     * No method here writes anything to the parcel, unlike SafeParcelWriter.
     */
    public static int begin(Parcel parcel, int header) {
        return 0;
    }

    public static void writeBundle(Parcel parcel, int field, Bundle bundle) {
    }

    public static void finish(Parcel parcel, int marker) {
    }
}
