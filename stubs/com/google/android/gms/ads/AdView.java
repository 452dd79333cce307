// Stand-in for Google Mobile Ads' banner AdView: a FrameLayout that requests a banner from the ads
// stand-in, which never fills it (the listener hears onAdFailedToLoad with "no fill").
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import adlog.AdLog;

public class AdView extends FrameLayout {
    /** Banner events (the library's AdListener). */
    public interface Listener {
        void onAdLoaded();

        void onAdFailedToLoad(LoadAdError error);
    }

    private Listener listener;
    private String adUnitId;
    private int requests;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAdListener(Listener listener) {
        this.listener = listener;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** How many banner requests this view made. */
    public int requestCount() {
        return requests;
    }

    /**
     * Never fetches: each call posts a no-fill failure (code 3) to whatever listener is set when
     * the post runs, on the main thread; Google's AdView requests a real banner.
     */
    public void loadAd(Object request) {
        requests++;
        AdLog.log("Banner requested: " + adUnitId + "; ad failed to load: 3 (no fill)");
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdFailedToLoad(new LoadAdError(LoadAdError.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads"));
            }
        });
    }
}
