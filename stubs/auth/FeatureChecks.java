// Stand-in for AndroidX biometric PackageUtils.hasSystemFeatureFingerprint.
package auth;

import android.content.pm.PackageManager;

public final class FeatureChecks {
    private FeatureChecks() {
    }

    public static boolean hasFingerprint(PackageManager packageManager) {
        return packageManager != null && packageManager.hasSystemFeature(PackageManager.FEATURE_FINGERPRINT);
    }
}
