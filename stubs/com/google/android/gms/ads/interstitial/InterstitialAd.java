// Stand-in for Google Mobile Ads' InterstitialAd. The ads service is a stand-in that never fills a
// request, so load() always ends in the callback's onAdFailedToLoad (no fill) and no ad is made.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ads.AdCallback;
import ads.LoadError;
import adlog.AdLog;
import ads.interstitial.AdLoadCallback;

public final class InterstitialAd {
    public AdCallback fullScreenCallback;

    private InterstitialAd() {
    }

    /** Answered "no fill" on the main thread. */
    public static void load(Context context, String adUnitId, Object request, AdLoadCallback callback) {
        AdLog.log("Interstitial requested: " + adUnitId + "; ad failed to load: 3 (no fill)");
        new Handler(Looper.getMainLooper()).post(() ->
                callback.onAdFailedToLoad(new LoadError(LoadError.ERROR_CODE_NO_FILL, "No fill.")));
    }

    public void setFullScreenContentCallback(AdCallback callback) {
        this.fullScreenCallback = callback;
    }

    public void show(Activity activity) {
        if (fullScreenCallback != null) {
            fullScreenCallback.clearAdReference();
        }
    }
}
