// Stand-in for Google Mobile Ads internal class (a request starter); only never-started library code (RunnableTask) uses it.
package Y0;

import android.content.Context;

public final class l_2 {
    public static void C(Context context, P2.f_2 request, com.google.android.gms.internal.ads.h8 callback) {
    }
}
