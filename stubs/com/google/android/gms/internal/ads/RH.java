// Stand-in for a Google Mobile Ads internal class (a stream source).
package com.google.android.gms.internal.ads;

public class RH {
}
