// Stand-in for Play Core's in-app review service client. The Play Store app is not installed on this
// host, so no service connector is made and callers build the failed task themselves.
package review;

import android.content.Context;

import logging.PlayLogger;
import service.ServiceConnector;

public final class ReviewRequester {
    public static final PlayLogger LOGGER = new PlayLogger("ReviewService");

    public final String packageName;
    public final ServiceConnector connector;

    public ReviewRequester(Context context) {
        this.packageName = context.getPackageName();
        // Store app absent: no connector.
        this.connector = null;
    }
}
