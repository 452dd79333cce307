// Stand-in for a Google Mobile Ads internal class (a wrapped track output).
package com.google.android.gms.internal.ads;

public class k2_2 implements u0_2 {
    public final u0_2 delegate;
    public final i2_2 callback;
    public boolean i;

    public k2_2(u0_2 delegate, i2_2 callback) {
        this.delegate = delegate;
        this.callback = callback;
    }
}
