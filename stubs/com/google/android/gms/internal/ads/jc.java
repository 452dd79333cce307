// Stand-in for Google Mobile Ads internal class (a request task); only never-started library code (RunnableTask) uses it.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class jc {
    public jc(int kind, Context context, V2.F0_2 adInfo) {
    }

    public void o(i3.a callback) {
    }
}
