// Stand-in for a Google Mobile Ads internal class (web view settings value).
package com.google.android.gms.internal.ads;

public class pn {
}
