// Stand-in for Google Mobile Ads request converter (AdRequest to its parcel form).
package ads;

import android.content.Context;

public class RequestConverter {
    public static Object toParcel(Context context, AdRequestInfo request) {
        return null;
    }
}
