// Stand-in for Google Mobile Ads internal class (a cookie request); only never-started library code (RunnableTask) uses it.
package f3;

import android.content.Context;
import android.webkit.WebView;

public final class a {
    public Context a;
    public WebView b;
}
