// Stand-in for AndroidX Browser's ICustomTabsCallback binder (a Binder).
package app.tabsupport;

import android.os.Binder;

public class SessionBinder extends Binder {
}
