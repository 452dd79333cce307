// Stand-in for Google Mobile Ads' InterstitialAdLoadCallback.
package ads.interstitial;

import ads.LoadError;

public abstract class AdLoadCallback {
    public void onAdFailedToLoad(LoadError error) {
    }

    public void onAdLoaded(Object interstitialAd) {
    }
}
