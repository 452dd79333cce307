// Stand-in for Google Mobile Ads' LoadAdError: why an ad request failed (3 = no fill).
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    public static final int ERROR_CODE_NO_FILL = 3;

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    @Override
    public String toString() {
        return "LoadAdError(" + code + ", " + message + ", " + domain + ")";
    }
}
