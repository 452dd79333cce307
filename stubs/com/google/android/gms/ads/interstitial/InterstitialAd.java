// Stand-in for Google Mobile Ads' InterstitialAd. The ads service is a stand-in that never fills a
// request, so load() always ends in the callback's onAdFailedToLoad (no fill) and no ad is made.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adlog.AdLog;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public final class InterstitialAd {
    public FullScreenContentCallback fullScreenCallback;

    private InterstitialAd() {
    }

    /** Answered "no fill" on the main thread. */
    public static void load(Context context, String adUnitId, Object request, InterstitialAdLoadCallback callback) {
        // Every load ends in onAdFailedToLoad with code 3 on the main thread and onAdLoaded is
        // never called; Google's load requests a real interstitial.
        AdLog.log("Interstitial requested: " + adUnitId + "; ad failed to load: 3 (no fill)");
        new Handler(Looper.getMainLooper()).post(() ->
                callback.onAdFailedToLoad(new LoadAdError(LoadAdError.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads")));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenCallback = callback;
    }

    public void show(Activity activity) {
        if (fullScreenCallback != null) {
            fullScreenCallback.onAdFailedToShowFullScreenContent(new AdError(0, "The ad is not ready.", "com.google.android.gms.ads"));
        }
    }
}
