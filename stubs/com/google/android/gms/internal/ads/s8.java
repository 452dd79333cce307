// Stand-in for Google Mobile Ads flag holder.
package com.google.android.gms.internal.ads;

public class s8 {
    /** One flag of this holder. */
    public static class g {
        public static Object p() {
            return null;
        }
    }
}
