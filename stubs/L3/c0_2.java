// Stand-in for Google Play services measurement (Firebase Analytics) internal class (utilities); only never-started library code (RunnableTask) uses it.
package L3;

import android.os.Bundle;

import java.util.HashMap;

public final class c0_2 {
    public static HashMap r0(Bundle bundle, boolean includeLists) {
        return null;
    }

    public static v_2 F(com.google.android.gms.internal.measurement.b_2 event) {
        return null;
    }
}
