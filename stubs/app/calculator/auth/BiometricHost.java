// Stand-in for the fingerprint sensor (a device): the host (the start's "auth ok|fail" or a test)
// answers the biometric prompt that is waiting (auth.AuthFragment).
package app.calculator.auth;

import auth.AuthFragment;

public final class BiometricHost {
    private BiometricHost() {
    }

    /** True while a prompt waits for the sensor. */
    public static boolean isWaiting() {
        return AuthFragment.isWaiting();
    }

    /** A recognised (true) or rejected (false) finger; false when no prompt is waiting. */
    public static boolean answer(boolean recognised) {
        return AuthFragment.answer(recognised);
    }
}
