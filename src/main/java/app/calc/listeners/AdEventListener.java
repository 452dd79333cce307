/*
 * Forwards full-screen ad lifecycle events to whichever object created the listener, using kind to
 * decide how owner is cast. For kinds 0 to 4 the owner is an activity or cache whose stored
 * interstitial is released when the ad fails to show or is dismissed, so a later show attempt does
 * not reuse it. Kind 5 wraps a mediation callback: showing and dismissal are checked to run on the
 * main thread, logged, then passed on through a remote call. Owner and kind must be paired as the
 * class comment lists, or the cast in each handler throws.
 */
package app.calc.listeners;

import app.bridge.InterstitialCache;

import adlog.AdLog;
import ads.mediation.MediationCallback;
import ads.util.ThreadChecks;

import android.os.RemoteException;

import obvevio.apps.calculatoractions.CameraActivity;
import obvevio.apps.calculatoractions.NotesActivity;
import obvevio.apps.calculatoractions.StorageActivity;
import obvevio.apps.calculatoractions.VoiceActivity;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.internal.ads.cb;
import com.google.android.gms.internal.ads.xr;

/**
 * kind 0 is Camera, 1 is Notes, 2 is Storage, 3 is Voice and 4 is an InterstitialCache. The
 * mediation constructor sets 5, which forwards to the mediation callback.
 */
public final class AdEventListener extends FullScreenContentCallback {
    /**
     * Fixed at construction; every handler switches on it to pick the cast applied to owner.
     */
    public final int kind;
    public final Object owner;

    /**
     * Builds a kind 5 listener whose owner is the mediation callback.
     */
    public AdEventListener(AbstractAdViewAdapter abstractAdViewAdapter, MediationCallback mediationCallback) {
        kind = 5;
        owner = mediationCallback;
    }

    public AdEventListener(int i, Object owner) {
        this.kind=i;
        this.owner=owner;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError){
        // Kind 5 has no branch here, so a failed show is not passed on to the mediation callback.
        switch (kind){
            case 0:
                ((CameraActivity)owner).interstitialAd = null;
                break;
            case 1:
                ((NotesActivity)owner).interstitialAd = null;
                break;
            case 2:
                ((StorageActivity)owner).interstitialAd = null;
                break;
            case 3:
                ((VoiceActivity)owner).interstitialAd = null;
                break;
            case 4:
                InterstitialCache state = (InterstitialCache) owner;
                // Setting lastLoad back to 0 together with a null ad leaves the cache in the same
                // state as one that never loaded.
                state.lastLoad=0L;
                state.ad=null;
                break;
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // For cases 0 to 4, closing releases the stored ad the same way a failed show does.
        switch (kind){
            case 0:
                ((CameraActivity)owner).interstitialAd = null;
                break;
            case 1:
                ((NotesActivity)owner).interstitialAd = null;
                break;
            case 2:
                ((StorageActivity)owner).interstitialAd = null;
                break;
            case 3:
                ((VoiceActivity)owner).interstitialAd = null;
                break;
            case 4:
                InterstitialCache state = (InterstitialCache) owner;
                state.lastLoad=0L;
                state.ad=null;
                break;
            default:
                // Kind 5, and any value above 4, arrives here, so owner must be an xr built by the
                // mediation constructor.
                MediationCallback mediationCallback = (MediationCallback) owner;
                xr xrVar = (xr) mediationCallback;
                ThreadChecks.checkMainThread("#008 Must be called on the main UI thread.");
                AdLog.log("Adapter called onAdClosed.");
                try {
                    ((cb) xrVar.Y).c();
                } catch (RemoteException remoteException) {
                    AdLog.error("#007 Could not call remote method.", remoteException);
                }
                break;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // Kinds 0 to 4 do nothing when the ad appears; the stored ad is kept until it is dismissed
        // or fails to show.
        switch (kind){
            case 0:
                break;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            case 4:
                break;
            default:
                MediationCallback mediationCallback = (MediationCallback) owner;
                xr xrVar = (xr) mediationCallback;
                ThreadChecks.checkMainThread("#008 Must be called on the main UI thread.");
                AdLog.log("Adapter called onAdOpened.");
                try {
                    ((cb) xrVar.Y).s();
                } catch (RemoteException remoteException) {
                    AdLog.error("#007 Could not call remote method.", remoteException);
                }
                break;
        }
    }
}
