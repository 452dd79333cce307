// Stand-in for Google Mobile Ads runtime singleton (package verifier, exception reporter).
package adsruntime;

import support.PackageVerifier;

public class AdsRuntime {
    public static final AdsRuntime INSTANCE = new AdsRuntime();

    public PackageVerifier packageVerifier;
    public ExceptionReporter exceptionReporter;

    /** Reports exceptions caught inside the ads SDK. */
    public static class ExceptionReporter {
        public void report(String where, Throwable error) {
        }
    }
}
