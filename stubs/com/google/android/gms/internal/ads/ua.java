// Stand-in for Google Mobile Ads internal class (an event listener); only never-started library code (RunnableTask) uses it.
package com.google.android.gms.internal.ads;

import java.util.Map;

public interface ua {
    void o(String controller, Map metadata);
}
