// Stand-in for Google Mobile Ads' flag keys.
package com.google.android.gms.internal.ads;

public class W7 {

    public static W7 Ib;
}
