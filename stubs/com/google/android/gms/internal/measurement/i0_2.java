// Stand-in for Play services measurement's wrapper around an event listener.
package com.google.android.gms.internal.measurement;

public class i0_2 {

    public final Object listener;

    public i0_2(Object listener) {
        this.listener = listener;
    }
}
