// Stand-in for a Google Mobile Ads internal class (immutable list factory).
package com.google.android.gms.internal.ads;

public class Jv extends Yv {
    public static Hv Y;

    public static Yv k(int count, Object[] items) {
        return null;
    }
}
