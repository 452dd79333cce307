// Stand-in for a Google Mobile Ads internal class (a future completed when a web view has loaded).
package com.google.android.gms.internal.ads;

import future.ResultFuture;

public class L6 implements ResultFuture {
    public final We webView;

    public L6(We webView) {
        this.webView = webView;
    }
}
