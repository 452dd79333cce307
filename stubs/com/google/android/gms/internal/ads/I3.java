// Stand-in for a Google Mobile Ads internal class (a secondary holder value).
package com.google.android.gms.internal.ads;

public class I3 {
}
