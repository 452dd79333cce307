// Stand-in for Google Mobile Ads' FullScreenContentCallback: events of a shown full-screen ad.
package ads;

public abstract class AdCallback {
    /** The ad could not be shown; the app drops its reference. */
    public void clearAdReference() {
    }

    public void onAdClosed() {
    }

    public void onAdOpened() {
    }
}
