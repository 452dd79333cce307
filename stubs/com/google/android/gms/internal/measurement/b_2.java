// Stand-in for Google Play services measurement (Firebase Analytics) internal class (an EES event); only never-started library code (RunnableTask) uses it.
package com.google.android.gms.internal.measurement;

import java.util.Map;

public final class b_2 {
    public String a;

    public b_2(String name, long timestamp, Map params) {
        this.a = name;
    }
}
