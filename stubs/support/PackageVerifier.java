// Stand-in for Google Mobile Ads package verifier.
package support;

import android.content.Context;

public class PackageVerifier {
    public boolean isVerified(Context context, String packageName, String extra) {
        return false;
    }

    public void requestVerification(Context context, String packageName, String extra) {
    }
}
