// Stand-in for a Google Mobile Ads internal interface (a media output gatherer).
package com.google.android.gms.internal.ads;

public interface b0_2 {
    void q();

    void r(n0_2 output);

    u0_2 t(int sessionId, int mediaType);
}
