// Stand-in for a Google Mobile Ads internal class (a shared marker value).
package com.google.android.gms.internal.ads;

public class bv {
    public static Object a;
}
