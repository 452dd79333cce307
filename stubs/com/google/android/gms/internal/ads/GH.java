// Stand-in for a Google Mobile Ads internal class (a stream listener).
package com.google.android.gms.internal.ads;

public class GH {
    public final RH source;
    public final LH factory;

    public GH(RH source, LH factory) {
        this.source = source;
        this.factory = factory;
    }
}
