// Stand-in for AndroidX BiometricFragment's delayed show-prompt runnable.
package auth;

public final class ShowPromptTask implements Runnable {
    public final AuthFragment fragment;

    public ShowPromptTask(AuthFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.showPrompt();
    }
}
