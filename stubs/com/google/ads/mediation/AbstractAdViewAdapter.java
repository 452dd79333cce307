// Stand-in for Google Mobile Ads' mediation adapter base (never started here).
package com.google.ads.mediation;

public abstract class AbstractAdViewAdapter {
}
