/*
 * Receives interstitial load results and stores the outcome on the activity that asked for the ad.
 * Kind picks the owner: 0 Camera, 1 the MainActivity cache, 2 Notes, 3 Storage and any other value
 * Voice, a numbering that differs from AdEventListener's. A loaded ad is saved in the slot where
 * that activity keeps it, and a failed load clears the same slot so no earlier ad remains.
 */
package app.calc.listeners;

import app.bridge.InterstitialCache;

import obvevio.apps.calculatoractions.CameraActivity;
import obvevio.apps.calculatoractions.MainActivity;
import obvevio.apps.calculatoractions.NotesActivity;
import obvevio.apps.calculatoractions.StorageActivity;
import obvevio.apps.calculatoractions.VoiceActivity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    /**
     * Chooses the cast applied to owner, so it must match the activity actually passed in.
     */
    public final int kind;
    public final BaseThemedActivity owner;

    public InterstitialLoadCallback(BaseThemedActivity owner, int i) {
        this.kind=i;
        this.owner=owner;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (kind){
            case 0:
                ((CameraActivity)owner).interstitialAd = null;
                break;
            case 1:
                {
                    final InterstitialCache cache = ((MainActivity)owner).interstitialState;
                    // MainActivity caches the ad together with its load time. A lastLoad of 0 with
                    // a null ad marks the cache as empty.
                    cache.lastLoad = 0L;
                    cache.ad = null;
                    break;
                }
            case 2:
                ((NotesActivity)owner).interstitialAd = null;
                break;
            case 3:
                ((StorageActivity)owner).interstitialAd = null;
                break;
            default:
                ((VoiceActivity)owner).interstitialAd = null;
                break;
        }
    }

    @Override
    public final void onAdLoaded(final Object interstitialAd) {
        switch (kind){
            case 0:
                ((CameraActivity)owner).interstitialAd = (InterstitialAd)interstitialAd;
                break;
            case 1:
                {
                    final InterstitialCache cache = ((MainActivity)owner).interstitialState;
                    // Only MainActivity stores a load time beside the ad; the other owners keep
                    // just the ad.
                    cache.lastLoad = System.currentTimeMillis();
                    cache.ad = (InterstitialAd)interstitialAd;
                    break;
                }
            case 2:
                ((NotesActivity)owner).interstitialAd = (InterstitialAd)interstitialAd;
                break;
            case 3:
                ((StorageActivity)owner).interstitialAd = (InterstitialAd)interstitialAd;
                break;
            default:
                ((VoiceActivity)owner).interstitialAd = (InterstitialAd)interstitialAd;
                break;
        }
    }
}
