// Stand-in for a Google Mobile Ads internal class (version and services-version data).
package com.google.android.gms.internal.ads;

public class Gt {
    public Object a;
    public Object c;
}
