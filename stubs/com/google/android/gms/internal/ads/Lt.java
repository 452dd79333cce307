// Stand-in for a Google Mobile Ads internal class (holder of the default signal source).
package com.google.android.gms.internal.ads;

public class Lt {
    public static J4_2 a;
}
