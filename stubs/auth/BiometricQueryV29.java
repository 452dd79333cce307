// Stand-in for AndroidX BiometricManager's API 29 query.
package auth;

import android.hardware.biometrics.BiometricManager;

public final class BiometricQueryV29 {
    private BiometricQueryV29() {
    }

    @SuppressWarnings("deprecation")
    public static int canAuthenticate(BiometricManager manager) {
        return manager.canAuthenticate();
    }
}
