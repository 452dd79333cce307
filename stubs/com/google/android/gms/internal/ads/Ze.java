// Stand-in for a Google Mobile Ads internal class (a page-load listener that completes a future).
package com.google.android.gms.internal.ads;

public class Ze {
    public final L6 future;
    public final int kind;

    public Ze(L6 future, int kind) {
        this.future = future;
        this.kind = kind;
    }
}
