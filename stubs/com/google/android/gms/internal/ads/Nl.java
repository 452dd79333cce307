// Stand-in for Google Mobile Ads internal class (an event sender); only never-started library code (RunnableTask) uses it.
package com.google.android.gms.internal.ads;

import java.util.Map;

public final class Nl {
    public Map a;

    public void b(Map params, boolean flag) {
    }
}
