// Stand-in for AndroidX BiometricViewModel: what the prompt shows and whom it answers.
package auth;

import com.google.android.gms.internal.measurement.D1_2;

import crypto.CryptoHolder;
import prompt.PromptConfig;

import java.util.concurrent.Executor;

public final class AuthViewModel {
    public Executor executor;
    public D1_2 callback;
    public PromptConfig promptConfig;
    public CryptoHolder cryptoHolder;
    public CharSequence negativeTextOverride;
    public boolean ignoringCancel;
    public boolean delayingPrompt;

    public AuthViewModel() {
    }
}
