// Stand-in for a Google Mobile Ads internal interface (the ad web view).
package com.google.android.gms.internal.ads;

public interface We extends ua {

    /** Stand-in for the web view's client, whose l0 slot holds the page-load listener. */
    class Client {
        public Object l0;
    }

    Client D();

    void loadUrl(String url);
}
