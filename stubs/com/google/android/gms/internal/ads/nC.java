// Stand-in for a Google Mobile Ads internal class (a message builder).
package com.google.android.gms.internal.ads;

public class nC {
    public Object Y;

    public void d() {
    }
}
