// Stand-in for a Google Mobile Ads internal class (network state holder).
package com.google.android.gms.internal.ads;

public class p5_2 {
    public Object Y;
}
