/*
 * Keeps one process-wide ad helper tied to the application context. getInstance builds it with a
 * consent state whose form gets a single daemon worker thread and a main-looper Handler, and
 * canRequestAds reads that state. registerBanner must run before loadBanner, since it sets the
 * banner's unit and the listener that shows the view on a loaded ad and hides it on a failed one.
 * Interstitials are loaded through the stored context with the caller's unit id and callback.
 */
package ads;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import ads.request.RequestParams;

import app.consent.form.ConsentForm;
import app.consent.form.ConsentState;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's ads: the consent state the ads wait for (consentState, with the request parameters
 * and the handler that runs consent requests), the banner and the interstitials. A banner that
 * gets no ad is hidden.
 */
public final class AdManager {
    public static final String BANNER_UNIT = "ca-app-pub-0000000000000000/0000000001";

    private static AdManager instance;

    public final Object context;
    public final Object consentState;
    public final Object requestParams;

    private AdManager(Context context) {
        this.context = context;
        ConsentState state = new ConsentState();
        // One worker thread runs the form's queued work in order; as a daemon thread named
        // "consent" it does not on its own keep the VM alive.
        ExecutorService consentExecutor = Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable, "consent");
            thread.setDaemon(true);
            return thread;
        });
        // The form is stored in the same state object that canRequestAds reads, so the form and
        // the consent check share one state.
        state.form = new ConsentForm(context, null, new Handler(Looper.getMainLooper()), consentExecutor,
                null, null, state, null);
        this.consentState = state;
        this.requestParams = new RequestParams(false);
    }

    public static synchronized AdManager getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        // The helper is rebuilt only when none exists or a different application context comes in,
        // so repeated calls return the same object and keep its consent state and form.
        if (instance == null || instance.context != appContext) {
            instance = new AdManager(appContext);
        }
        return instance;
    }

    public boolean canRequestAds() {
        return ((ConsentState) consentState).canRequestAds();
    }

    /** Prepares the banner view: its ad unit, and hiding it when no banner comes. */
    public void registerBanner(AdView adView) {
        if (adView == null) {
            return;
        }
        adView.setAdUnitId(BANNER_UNIT);
        adView.setAdListener(new AdView.Listener() {
            @Override
            public void onAdLoaded() {
                adView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                adView.setVisibility(View.GONE);
            }
        });
    }

    /** Requests a banner for the view (consent allowing). */
    public void loadBanner(AdView adView) {
        if (adView != null) {
            adView.loadAd(new Bundle());
        }
    }

    /** Requests an interstitial; the answer goes to the callback. */
    public void loadInterstitial(String adUnitId, InterstitialAdLoadCallback callback) {
        InterstitialAd.load((Context) context, adUnitId, new Bundle(), callback);
    }
}
