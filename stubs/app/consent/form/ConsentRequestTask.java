// Stand-in for the User Messaging Platform's consent-info update request. Nothing calls the
// consent server: the stand-in service answers that no form is required, the status becomes
// NOT_REQUIRED and the success step runs on the main thread.
package app.consent.form;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import ads.request.RequestParams;
import camera.internal.SelectionListener;
import camera.session.WriteCallback;

public final class ConsentRequestTask implements Runnable {
    public final ConsentForm form;
    public final Activity activity;
    public final RequestParams params;
    public final WriteCallback onSuccess;
    public final SelectionListener onError;
    public final int kind;

    public ConsentRequestTask(ConsentForm form, Activity activity, RequestParams params,
            WriteCallback onSuccess, SelectionListener onError, int kind) {
        this.form = form;
        this.activity = activity;
        this.params = params;
        this.onSuccess = onSuccess;
        this.onError = onError;
        this.kind = kind;
    }

    @Override
    public void run() {
        ConsentState state = (ConsentState) form.consentState;
        state.consentStatus = ConsentState.NOT_REQUIRED;
        new Handler(Looper.getMainLooper()).post(onSuccess::onConsentInfoUpdated);
    }
}
