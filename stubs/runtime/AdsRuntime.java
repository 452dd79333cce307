// Stand-in for Google Mobile Ads' runtime singleton (holds the web view creator).
package runtime;

import com.google.android.gms.internal.ads.m8;

public class AdsRuntime {
    public static AdsRuntime current = new AdsRuntime();

    public m8 webViewCreator;
}
