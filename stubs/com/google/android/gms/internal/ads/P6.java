// Stand-in for a Google Mobile Ads internal class (web view options).
package com.google.android.gms.internal.ads;

public class P6 {
    public P6() {
    }
}
