// Stand-in for Google Mobile Ads initialization callback.
package com.google.android.gms.internal.ads;

import java.util.List;

public class ma {
    public void V2(List statuses) {
    }
}
