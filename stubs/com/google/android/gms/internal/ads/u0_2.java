// Stand-in for a Google Mobile Ads internal interface (a media track output).
package com.google.android.gms.internal.ads;

public interface u0_2 {
}
