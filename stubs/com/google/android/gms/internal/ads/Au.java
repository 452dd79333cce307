// Stand-in for a Google Mobile Ads overlay event (code a, token b).
package com.google.android.gms.internal.ads;

public class Au {

    public int a;

    public String b;
}
