// Stand-in for Play Billing internal holder of the defaults object.
package com.google.android.gms.internal.play_billing;

public class q_2 {
    public static o_2 Y;
}
