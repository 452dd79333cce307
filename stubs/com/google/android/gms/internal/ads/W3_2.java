// Stand-in for a Google Mobile Ads internal class (a holder target).
package com.google.android.gms.internal.ads;

public class W3_2 {
}
