// Stand-in for a Google Mobile Ads internal class (a seek map output).
package com.google.android.gms.internal.ads;

public class n0_2 {
}
