// Stand-in for Google Mobile Ads runtime singleton (package verifier, exception reporter, web view creator).
package adsruntime;

import com.google.android.gms.internal.ads.m8;

import support.PackageVerifier;

public class AdsRuntime {
    public static final AdsRuntime INSTANCE = new AdsRuntime();

    public PackageVerifier packageVerifier;
    public ExceptionReporter exceptionReporter;
    public m8 webViewCreator;

    /** Reports exceptions caught inside the ads SDK. */
    public static class ExceptionReporter {
        public void report(String where, Throwable error) {
        }
    }
}
