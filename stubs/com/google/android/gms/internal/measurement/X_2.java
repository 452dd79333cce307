// Stand-in for Play services measurement's queued listener registration.
package com.google.android.gms.internal.measurement;

public class X_2 {

    public final l0_2 owner;

    public final i0_2 listener;

    public final int type;

    public X_2(l0_2 owner, i0_2 listener, int type) {
        this.owner = owner;
        this.listener = listener;
        this.type = type;
    }
}
