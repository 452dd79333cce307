// Stand-in for a Google Mobile Ads internal class (array capacity growth).
package com.google.android.gms.internal.ads;

public class Dv {
    public static int d(int currentLength, int requiredLength) {
        return 0;
    }
}
