// Stand-in for AndroidX BiometricManager (compat): the framework BiometricManager, and the legacy
// fingerprint status for old devices.
package auth;

import android.content.Context;
import android.hardware.biometrics.BiometricManager;

import support.ContextHolder;

public final class AuthChecker {
    public final ContextHolder injector;
    public final Object biometricManager;

    public AuthChecker(ContextHolder injector) {
        this.injector = injector;
        Context context = injector.context;
        this.biometricManager = context == null ? null : context.getSystemService(BiometricManager.class);
    }

    /** The pre-Android 10 status: 12 without fingerprint hardware, otherwise 0. */
    public int legacyStatus() {
        Context context = injector.context;
        if (context == null || !FeatureChecks.hasFingerprint(context.getPackageManager())) {
            return BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE;
        }
        return BiometricManager.BIOMETRIC_SUCCESS;
    }
}
