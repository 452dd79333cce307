// Stand-in for AndroidX BiometricFragment with the fingerprint sensor as a device: showPrompt()
// shows the system prompt and waits for the host's answer (BiometricFragment.answer, the start's
// "auth ok|fail", or a test). A recognised finger calls the callback's onAuthenticationSucceeded;
// a rejected one its onAuthenticationFailed, and the fifth rejection in a row ends the prompt with
// error 7 (lockout); Cancel ends it with error 13.
package androidx.biometric;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import core.FragmentRegistry;
import host.HostActivity;

/**
 * Not a Fragment here: AndroidX BiometricFragment extends androidx.fragment.app.Fragment, while
 * this one is attached through FragmentRegistry.
 */
public final class BiometricFragment implements FragmentRegistry.HostedFragment {
    public static final int MAX_FAILED_ATTEMPTS = 5;

    private static BiometricFragment waiting;

    public BiometricViewModel viewModel;
    public final Handler handler = new Handler(Looper.getMainLooper());
    private Activity host;
    private AlertDialog promptDialog;
    private int failedAttempts;

    public BiometricFragment() {
    }

    @Override
    public void onAttach(Activity host) {
        this.host = host;
        this.viewModel = new ViewModelProvider(host).get(BiometricViewModel.class);
    }

    @Override
    public void onDetach() {
        dismissPrompt();
        this.host = null;
    }

    public HostActivity hostActivity() {
        return host instanceof HostActivity ? (HostActivity) host : null;
    }

    /** Whether this fragment draws its own device-credential button (API 28 and below with the
     * device credential allowed); the prompts built here never allow the device credential. */
    public boolean managesCredentialButton() {
        return false;
    }

    public String resolveString(int resId) {
        return host == null ? null : host.getString(resId);
    }

    /** The device-credential screen: a device too, answered by the host like the prompt. */
    public void launchCredentialConfirmation() {
        // AndroidX starts the system's confirm-device-credential screen here; this stub shows the
        // fingerprint dialog again.
        showPrompt();
    }

    /** Shows the prompt and waits for the host's answer. */
    public void showPrompt() {
        if (host == null || host.isFinishing()) {
            return;
        }
        failedAttempts = 0;
        dismissPrompt();
        CharSequence negative = viewModel != null && viewModel.negativeTextOverride != null
                ? viewModel.negativeTextOverride : "Cancel";
        // The title and message are fixed; AndroidX takes the title, subtitle and description from
        // the PromptInfo.
        promptDialog = new AlertDialog.Builder(host)
                .setTitle("Fingerprint")
                .setMessage("Touch the fingerprint sensor")
                .setNegativeButton(negative, (dialog, which) -> finishWithError(BiometricPrompt.ERROR_NEGATIVE_BUTTON, negative))
                .setCancelable(false)
                .create();
        promptDialog.show();
        waiting = this;
    }

    /** True while a prompt waits for the sensor's answer. */
    public static boolean isWaiting() {
        return waiting != null;
    }

    /**
     * The sensor's answer to the waiting prompt: true for a recognised finger, false for a rejected
     * one. Returns false when no prompt is waiting.
     */
    public static boolean answer(boolean recognised) {
        BiometricFragment fragment = waiting;
        if (fragment == null) {
            return false;
        }
        if (recognised) {
            fragment.dismissPrompt();
            fragment.deliver(callback -> callback.onAuthenticationSucceeded(
                    new BiometricPrompt.AuthenticationResult(fragment.viewModel.cryptoObject)));
        } else {
            fragment.failedAttempts++;
            fragment.deliver(BiometricPrompt.AuthenticationCallback::onAuthenticationFailed);
            if (fragment.promptDialog != null) {
                fragment.promptDialog.setMessage("Not recognised. Try again.");
            }
            // AndroidX counts no attempts itself; its lockout error comes from the platform's
            // sensor service.
            if (fragment.failedAttempts >= MAX_FAILED_ATTEMPTS) {
                fragment.finishWithError(BiometricPrompt.ERROR_LOCKOUT, "Too many attempts. Try again later.");
            }
        }
        return true;
    }

    private void finishWithError(int errorCode, CharSequence errString) {
        dismissPrompt();
        deliver(callback -> callback.onAuthenticationError(errorCode, errString));
    }

    private void dismissPrompt() {
        if (waiting == this) {
            waiting = null;
        }
        if (promptDialog != null && promptDialog.isShowing()) {
            promptDialog.dismiss();
        }
        promptDialog = null;
    }

    private void deliver(java.util.function.Consumer<BiometricPrompt.AuthenticationCallback> call) {
        if (viewModel == null || viewModel.callback == null) {
            return;
        }
        BiometricPrompt.AuthenticationCallback callback = viewModel.callback;
        if (viewModel.executor != null) {
            viewModel.executor.execute(() -> call.accept(callback));
        } else {
            handler.post(() -> call.accept(callback));
        }
    }

    /** Shows the prompt after a delay. */
    public static final class ShowPromptForAuthenticationRunnable implements Runnable {
        public final BiometricFragment fragment;

        public ShowPromptForAuthenticationRunnable(BiometricFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void run() {
            fragment.showPrompt();
        }
    }
}
