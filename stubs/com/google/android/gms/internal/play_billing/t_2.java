// Stand-in for Play Billing internal logger.
package com.google.android.gms.internal.play_billing;

public class t_2 {
    public static void h(String tag, String message) {
    }
}
