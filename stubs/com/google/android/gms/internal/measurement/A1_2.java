// Stand-in for AndroidX biometric AuthenticatorUtils.isDeviceCredentialAllowed (A1_2.n).
package com.google.android.gms.internal.measurement;

public final class A1_2 {
    private A1_2() {
    }

    /** True when the authenticator bits allow the device credential (DEVICE_CREDENTIAL = 1 << 15). */
    public static boolean n(int authenticators) {
        return (authenticators & 32768) != 0;
    }
}
