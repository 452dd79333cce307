// Stand-in for a Google Mobile Ads internal class (a tagged runnable).
package com.google.android.gms.internal.ads;

public class tn implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public tn(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
    }
}
