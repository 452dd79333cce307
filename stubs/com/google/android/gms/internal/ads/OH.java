// Stand-in for a Google Mobile Ads internal interface (builds stream handlers).
package com.google.android.gms.internal.ads;

public interface OH {
    Yv c(int streamIndex, ga stream, int[] outputBuffer);
}
