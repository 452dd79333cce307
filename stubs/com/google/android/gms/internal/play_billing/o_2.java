// Stand-in for Play Billing internal defaults object.
package com.google.android.gms.internal.play_billing;

public class o_2 {
}
