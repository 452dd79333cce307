// Stand-in for Google Mobile Ads cached app settings (JSON and last update time).
package com.google.android.gms.internal.ads;

public class Id {
    public String e;
    public long f;

    public Id(String json, long lastUpdateMs) {
        this.e = json;
        this.f = lastUpdateMs;
    }
}
