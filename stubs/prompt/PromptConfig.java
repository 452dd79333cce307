// Stand-in for AndroidX BiometricPrompt.PromptInfo (built by the code with a fixed kind).
package prompt;

public final class PromptConfig {
    public final int kind;

    public PromptConfig(int kind) {
        this.kind = kind;
    }
}
