/*
 * Holds one loaded interstitial and its load time in a shared static instance; kind and flag are
 * kept as given.
 */
package app.bridge;

/**
 * The calculator's cached interstitial ad (ad, or null) and when it was loaded (lastLoad, 0 when
 * empty). One per process.
 */
public final class InterstitialCache {
    public static InterstitialCache instance;

    public final int kind;
    public final boolean flag;
    public Object ad;
    public long lastLoad;

    public InterstitialCache(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
