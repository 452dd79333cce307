// Stand-in for a Google Mobile Ads internal class (a tagged task continuation).
package com.google.android.gms.internal.ads;

public class dj {
    public final int kind;

    public dj(int kind) {
        this.kind = kind;
    }
}
