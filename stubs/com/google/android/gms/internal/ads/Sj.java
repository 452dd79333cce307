// Stand-in for a Google Mobile Ads internal class (a tagged runnable).
package com.google.android.gms.internal.ads;

public class Sj implements Runnable {
    public final int kind;
    public final Object target;

    public Sj(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
    }
}
