// Stand-in for a Google Mobile Ads internal class (an interaction signal source).
package com.google.android.gms.internal.ads;

public class J4_2 {

    /** Stand-in for the tracking-authorization values that m0() returns. */
    public static class Attribution {
        public Object w() {
            return null;
        }

        public Object y() {
            return null;
        }

        public Object z() {
            return null;
        }
    }

    public Object n0() {
        return null;
    }

    public Attribution m0() {
        return null;
    }
}
