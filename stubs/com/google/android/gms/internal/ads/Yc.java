// Stand-in for Google Mobile Ads remote callback.
package com.google.android.gms.internal.ads;

public class Yc {
    public void y(int code) {
    }
}
