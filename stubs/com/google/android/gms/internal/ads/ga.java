// Stand-in for a Google Mobile Ads internal class (a stream group).
package com.google.android.gms.internal.ads;

public class ga {
    public int a;
}
