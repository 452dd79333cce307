// Stand-in for AndroidX BiometricManager's API 30 query.
package auth;

import android.hardware.biometrics.BiometricManager;

public final class BiometricQueryV30 {
    private BiometricQueryV30() {
    }

    public static int canAuthenticate(BiometricManager manager, int authenticators) {
        return manager.canAuthenticate(authenticators);
    }
}
