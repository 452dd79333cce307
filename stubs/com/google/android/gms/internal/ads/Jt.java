// Stand-in for a Google Mobile Ads internal class (argument checks).
package com.google.android.gms.internal.ads;

public class Jt {
    public static void g(int value, String name) {
    }
}
