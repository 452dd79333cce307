// Stand-in for Google Mobile Ads' mediation interstitial listener (only the never-started
// mediation adapter path uses it).
package ads.mediation;

public interface MediationCallback {
}
