// Stand-in for a Google Mobile Ads internal class (an ad timer with start, end and last-frame times).
package com.google.android.gms.internal.ads;

public class E5_2 {
    public long a;
    public long b;
    public long c;
    public boolean d;
}
