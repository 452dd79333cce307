// Stand-in for AndroidX BiometricViewModel: what the prompt shows and whom it answers.
package androidx.biometric;

import java.util.concurrent.Executor;

public final class BiometricViewModel {
    public Executor executor;
    public BiometricPrompt.AuthenticationCallback callback;
    public BiometricPrompt.PromptInfo promptInfo;
    public BiometricPrompt.CryptoObject cryptoObject;
    public CharSequence negativeTextOverride;
    public boolean ignoringCancel;
    public boolean delayingPrompt;

    public BiometricViewModel() {
    }
}
