// Stand-in for a Google Mobile Ads internal class (ad settings value).
package com.google.android.gms.internal.ads;

public class sr {
}
