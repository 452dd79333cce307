// Stand-in for Google Mobile Ads' mediation interstitial listener implementation (never started
// here): Y holds the remote adapter listener.
package com.google.android.gms.internal.ads;

import ads.mediation.MediationCallback;

public final class xr implements MediationCallback {
    public Object Y;
}
