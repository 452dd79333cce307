// Stand-in for a Google Mobile Ads internal class (uptime value holder).
package com.google.android.gms.internal.ads;

public class u5_2 {
    public Object a;
}
