// Stand-in for a Google Mobile Ads internal class (request timing values).
package com.google.android.gms.internal.ads;

public class P_2 {
    public long a;
    public long b;
    public long c;
    public long d;
    public long e;
    public long f;
    public long g;
    public long h;
}
