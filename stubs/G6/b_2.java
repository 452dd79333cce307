// Stand-in for Google Mobile Ads internal class (CookieManager lookup); only never-started library code (RunnableTask) uses it.
package G6;

import android.webkit.CookieManager;

public final class b_2 {
    public static CookieManager T() {
        return null;
    }
}
