// Stand-in for AndroidX biometric AuthenticatorUtils.
package androidx.biometric;

public final class AuthenticatorUtils {
    private AuthenticatorUtils() {
    }

    /** True when the authenticator bits allow the device credential (DEVICE_CREDENTIAL = 1 << 15). */
    public static boolean isDeviceCredentialAllowed(int authenticators) {
        return (authenticators & 32768) != 0;
    }
}
