// Stand-in for AndroidX BiometricPrompt's pieces the app names: the error codes the prompt ends
// with, its AuthenticationCallback, AuthenticationResult, CryptoObject (holding a cipher) and
// PromptInfo (built by the code with a fixed kind). The prompt itself is BiometricFragment.
package androidx.biometric;

import javax.crypto.Cipher;

public class BiometricPrompt {
    public static final int ERROR_LOCKOUT = 7;
    public static final int ERROR_NEGATIVE_BUTTON = 13;

    private BiometricPrompt() {
    }

    public abstract static class AuthenticationCallback {
        /** The prompt ended with an error (cancelled, lockout, no credential set up, ...). */
        public void onAuthenticationError(int errorCode, CharSequence errString) {
        }

        public void onAuthenticationSucceeded(AuthenticationResult result) {
        }

        /** One attempt was rejected; the prompt stays. */
        public void onAuthenticationFailed() {
        }
    }

    public static class AuthenticationResult {
        public final CryptoObject cryptoObject;

        public AuthenticationResult(CryptoObject cryptoObject) {
            this.cryptoObject = cryptoObject;
        }
    }

    public static class CryptoObject {
        public final Cipher cipher;

        public CryptoObject(Cipher cipher) {
            this.cipher = cipher;
        }
    }

    public static class PromptInfo {
        /**
         * AndroidX's PromptInfo, built by its Builder, carries title, subtitle, description and
         * allowed authenticators rather than one int.
         */
        public final int kind;

        public PromptInfo(int kind) {
            this.kind = kind;
        }
    }
}
