// Stand-in for a Google Mobile Ads internal class (a stream handler factory).
package com.google.android.gms.internal.ads;

public class LH {
}
