// Stand-in for a Google Mobile Ads internal class (an immutable list).
package com.google.android.gms.internal.ads;

public class Yv {
}
