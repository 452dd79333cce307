// Stand-in for a Google Mobile Ads internal exception (web view creation failed).
package com.google.android.gms.internal.ads;

public class bf extends Exception {
    public bf() {
    }

    public bf(String message) {
        super(message);
    }
}
