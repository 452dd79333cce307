/*
 * Handles dialog choices and an activity result for MainActivity, with mode choosing what a choice
 * does. refreshSecurityPrompt sets up the ad banner and, when needed, starts a consent request on
 * the consent form's executor. onActivityResult reports a failed update and always reinstalls the
 * activity's listeners. onChoice opens the store page, cancels a color animation, or finishes the
 * activity. In mode 2 it builds and shows a biometric "Reset Password" prompt, and falls back to
 * device credential confirmation when the device cannot authenticate.
 */
package app.calc.listeners;

import app.consent.form.ConsentForm;
import app.consent.form.ConsentRequestTask;
import app.consent.form.ConsentState;

import ads.AdManager;

import app.camera.CallbackDispatcher;

import ads.request.RequestParams;

import auth.AuthChecker;
import auth.BiometricQueryV29;
import auth.BiometricQueryV30;
import auth.FeatureChecks;
import auth.KeySpecHelper;
import auth.KeyguardHelper;

import camera.internal.SelectionListener;

import camera.session.WriteCallback;

import androidx.core.content.ContextCompat;

import core.FragmentHostBridge;
import core.FragmentRegistry;
import core.FragmentTransactionRecord;

import app.ui.ChoiceCallback;

import host.HostActivity;

import camera.internal.ResultCallback;

import support.ContextHolder;

import billing.ConsentChecker;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.hardware.biometrics.BiometricManager;
import android.net.Uri;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.biometric.AuthenticatorUtils;
import androidx.biometric.BiometricFragment;
import androidx.biometric.BiometricPrompt;
import androidx.biometric.BiometricViewModel;
import androidx.activity.result.ActivityResultCallback;

import androidx.lifecycle.ViewModelProvider;

import obvevio.apps.calculatoractions.MainActivity;
import obvevio.apps.calculatoractions.R;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.concurrent.Executor;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

public final class MainDialogHandler implements ActivityResultCallback, ChoiceCallback {

    /**
     * Selects the onChoice branch: 2, 3 and 4 have their own cases, and every other value takes
     * the default store-link branch.
     */
    public final int mode;
    public final MainActivity activity;

    public MainDialogHandler(MainActivity activity, int mode) {
        this.mode=mode;
        this.activity=activity;
    }

    /**
     * Hides the remove-ads card for purchasers and registers the banner before any consent work. It
     * returns early when consent is already satisfied. When ads can already be requested, it
     * dispatches false without a new consent request.
     */
    public void refreshSecurityPrompt() {
        MainActivity activity=this.activity;
        activity.removeAdsCard.setVisibility(activity.purchaseManager.isPurchased() ? View.GONE : View.VISIBLE);

        AdManager adManager = AdManager.getInstance(activity.getApplicationContext());
        adManager.registerBanner(activity.bannerAdView);
        // Built before the early returns, so the same dispatcher serves both the immediate false
        // result and the asynchronous consent flow.
        CallbackDispatcher consentListener = new CallbackDispatcher(15, activity, adManager);
        if (ConsentChecker.get((Context) adManager.context).isPurchased()) {
            return;
        }
        if (adManager.canRequestAds()) {
            consentListener.onResult(false);
            return;
        }
        ConsentState consentState = (ConsentState) adManager.consentState;
        RequestParams requestParams = (RequestParams) adManager.requestParams;
        WriteCallback nextStep = new WriteCallback(adManager, activity, consentListener, 12);
        // Both continuations handed to the request task are given consentListener.
        SelectionListener onError = new SelectionListener(23, consentListener);

        // The flag is set under the state's lock before the task is queued, so a reader holding
        // the lock sees it by the time the request runs.
        synchronized (consentState.lock) {
            consentState.requested = true;
        }
        ConsentForm consentForm = consentState.form;
        // The consent request runs on the form's executor
        ((Executor) consentForm.executor).execute(
                new ConsentRequestTask(consentForm, activity, requestParams, nextStep, onError, 0));
    }

    @Override
    public void onActivityResult(Object isChecked) {
        // The result arrives as a Boolean. False shows a failure toast, and setupListeners runs in
        // both cases.
        if (!((Boolean)isChecked)) {
            Toast.makeText(activity, activity.getString(R.string.msg_update_auth_failure), Toast.LENGTH_SHORT).show();
        }
        activity.setupListeners();
    }

    @Override
    public void onChoice(int which) {
        switch (mode){
            default:
                // Only which 1 opens the app's own store listing through a market URI; any other
                // value does nothing.
                if (which == 1) {
                    final Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("market://details?id=" + activity.getPackageName()));
                    activity.startActivity(intent);
                }
                break;
            case 2:
                // Only which 1 starts the reset flow; other values leave without authenticating.
                if (which != 1)
                    break;
                // The main-thread executor makes the biometric callback run on the UI thread.
                final Executor executor = ContextCompat.getMainExecutor(activity);
                final HiddenToolsResetCallback callback =
                        new HiddenToolsResetCallback(activity);
                if (executor == null) {
                    throw new IllegalArgumentException("Executor must not be null.");
                }
                FragmentRegistry fragmentManager = ((FragmentHostBridge)activity.fragmentController.host).fragmentManager;
                BiometricViewModel viewModel = (BiometricViewModel) new ViewModelProvider(activity).get(BiometricViewModel.class);
                viewModel.executor = executor;
                viewModel.callback = callback;
                // The title is a constant, so this check never throws. Since "Cancel" is
                // non-empty, only the second of the next two checks can throw, and only when
                // isDeviceCredentialAllowed(15) returns true.
                if (TextUtils.isEmpty("Reset Password")) {
                    throw new IllegalArgumentException("Title must be set and non-empty.");
                }
                final boolean allowDeviceCredentials = AuthenticatorUtils.isDeviceCredentialAllowed(15);
                if (TextUtils.isEmpty("Cancel") && !allowDeviceCredentials) {
                    throw new IllegalArgumentException("Negative text must be set and non-empty.");
                } else if (!TextUtils.isEmpty("Cancel") && allowDeviceCredentials) {
                    throw new IllegalArgumentException("Negative text must not be set if device credential authentication is allowed.");
                }
                final BiometricPrompt.PromptInfo info = new BiometricPrompt.PromptInfo(27);
                // Authentication is abandoned with only a log entry if there is no fragment
                // manager or its state is already saved, because fragments cannot be added after
                // state is saved.
                if (fragmentManager == null) {
                    Log.e("BiometricPromptCompat", "Unable to start authentication. Client fragment manager was null.");
                    return;
                }
                if (fragmentManager.isStateSaved()) {
                    Log.e("BiometricPromptCompat", "Unable to start authentication. Called after onSaveInstanceState().");
                    return;
                }
                // An existing BiometricFragment found by tag is reused. Otherwise one is added and
                // the pending transactions are run immediately, so it is attached before
                // hostActivity is read below.
                BiometricFragment fragment = (BiometricFragment) fragmentManager.findByTag("androidx.biometric.BiometricFragment");
                if (fragment == null) {
                    fragment = new BiometricFragment();
                    FragmentTransactionRecord frag = new FragmentTransactionRecord(fragmentManager);
                    frag.add(0, fragment, "androidx.biometric.BiometricFragment", 1);
                    frag.commit(true);
                    fragmentManager.executePending(true);
                    fragmentManager.flushPending();
                }
                HostActivity activity2 = fragment.hostActivity();
                if (activity2 == null) {
                    Log.e("BiometricFragment", "Not launching prompt. Client activity was null.");
                    return;
                }
                fragment.viewModel.promptInfo = info;
                // Below API R the prompt gets a CryptoObject wrapping an AES/CBC/PKCS7 encrypting
                // cipher whose key is generated in the Android keystore under the alias
                // "androidxBiometric"; from R on, cryptoObject is cleared.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    BiometricPrompt.CryptoObject cryptoObjectWithBiometric = null;
                    try {
                        final KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                        keyStore.load(null);
                        final KeyGenParameterSpec.Builder keyBuilder =
                                KeySpecHelper.newBuilder(
                                        "androidxBiometric",
                                        KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT);
                        KeySpecHelper.setCbcMode(keyBuilder);
                        KeySpecHelper.setPkcs7Padding(keyBuilder);

                        final KeyGenerator keyGenerator = KeyGenerator.getInstance(
                                KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
                        KeySpecHelper.initGenerator(keyGenerator, KeySpecHelper.build(keyBuilder));
                        keyGenerator.generateKey();

                        final SecretKey key = (SecretKey) keyStore.getKey(
                                "androidxBiometric", null);
                        final Cipher cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES
                                + "/" + KeyProperties.BLOCK_MODE_CBC + "/" + KeyProperties.ENCRYPTION_PADDING_PKCS7);
                        cipher.init(Cipher.ENCRYPT_MODE, key);
                        cryptoObjectWithBiometric = new BiometricPrompt.CryptoObject(cipher);
                    } catch (NoSuchPaddingException | NoSuchAlgorithmException | CertificateException | KeyStoreException
                            | InvalidKeyException | InvalidAlgorithmParameterException | UnrecoverableKeyException
                            | IOException | NoSuchProviderException e) {
                        // A keystore or cipher failure is only logged and leaves
                        // cryptoObjectWithBiometric null, so the prompt still goes ahead without a
                        // crypto object.
                        Log.w("CryptoObjectUtils", "Failed to create fake crypto object.", e);
                    }
                    fragment.viewModel.cryptoObject = cryptoObjectWithBiometric;
                } else {
                    BiometricViewModel fragmentModel = fragment.viewModel;
                    fragmentModel.cryptoObject = null;
                }
                // When the fragment manages the credential button, its negative text comes from
                // the device-credential password string; otherwise any earlier override is
                // cleared.
                if (fragment.managesCredentialButton()) {
                    fragment.viewModel.negativeTextOverride = fragment.resolveString(R.string.confirm_device_credential_password);
                } else {
                    fragment.viewModel.negativeTextOverride = null;
                }
                if (fragment.managesCredentialButton()) {
                    ContextHolder contextHolder = new ContextHolder(activity2);
                    AuthChecker checker = new AuthChecker(contextHolder);
                    // Whether authentication is possible on this device, depending on the API level
                    int status = 0;
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                        Context context = contextHolder.context;
                        // Below R with no keyguard manager, the status is 12.
                        if (KeyguardHelper.keyguardManager(context) != null) {
                            // If device credentials are allowed for 255, only a missing or
                            // insecure keyguard makes the status 11; a secure keyguard leaves it
                            // at 0.
                            if (AuthenticatorUtils.isDeviceCredentialAllowed(255)) {
                                KeyguardManager manager = KeyguardHelper.keyguardManager(context);
                                if (manager == null || !KeyguardHelper.isSecure(manager)) {
                                    status = 11;
                                }
                            } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                                BiometricManager manager = (BiometricManager) checker.biometricManager;
                                if (manager == null) {
                                    Log.e("BiometricManager",
                                            "Failure in canAuthenticate(). BiometricManager was null.");
                                    status = 1;
                                } else {
                                    status = BiometricQueryV29.canAuthenticate(manager);
                                }
                            } else if (Build.VERSION.SDK_INT != Build.VERSION_CODES.P) {
                                status = checker.legacyStatus();
                            } else if (context != null && context.getPackageManager() != null
                                    && FeatureChecks.hasFingerprint(context.getPackageManager())) {
                                KeyguardManager manager = KeyguardHelper.keyguardManager(context);
                                int result = -1;
                                if (manager == null || !KeyguardHelper.isSecure(manager)) {
                                    result = checker.legacyStatus();
                                } else if (checker.legacyStatus() == 0) {
                                    result = 0;
                                }
                                status = result;
                            } else {
                                status = 12;
                            }
                        } else {
                            status = 12;
                        }
                    } else {
                        // From API R the platform BiometricManager answers directly for
                        // authenticator flags 255; a null manager gives status 1.
                        BiometricManager manager = (BiometricManager) checker.biometricManager;
                        if (manager != null) {
                            status = BiometricQueryV30.canAuthenticate(manager, 255);
                        } else {
                            Log.e("BiometricManager",
                                    "Failure in canAuthenticate(). BiometricManager was null.");
                            status = 1;
                        }
                    }
                    if (status != 0) {
                        // The method returns after launching confirmation, so the biometric prompt
                        // itself is not shown on this path.
                        fragment.viewModel.ignoringCancel = true;
                        fragment.launchCredentialConfirmation();
                        return;
                    }
                }
                // When the view model asks for a delay, a runnable posted 600 ms later on the
                // fragment's handler shows the prompt.
                if (fragment.viewModel.delayingPrompt) {
                    fragment.handler.postDelayed(new BiometricFragment.ShowPromptForAuthenticationRunnable(fragment), 600L);
                } else {
                    fragment.showPrompt();
                }
                break;
            case 3:
                // Cancelling stops the running animation, and setting the fraction to 0 puts the
                // animated value back at its start; the choice value is ignored.
                activity.colorAnimator.cancel();
                activity.colorAnimator.setCurrentFraction(0);
                break;
            case 4:
                // which -1 closes the activity, 1 opens the store listing and then closes the
                // activity, and any other value leaves it open.
                if (which == -1) {
                    activity.finish();
                } else if (which == 1) {
                    final Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("market://details?id=" + activity.getPackageName()));
                    activity.startActivity(intent);
                    activity.finish();
                }
                break;
        }
    }
}
