// Stand-in for a Google Mobile Ads internal class (a track output callback).
package com.google.android.gms.internal.ads;

public class i2_2 {
}
