// Stand-in for Google Mobile Ads signal request (context, package name, extra).
package adutil;

import android.content.Context;

public class SignalRequest {
    public Context context;
    public String packageName;
    public String extra;
}
