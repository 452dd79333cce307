// Stand-in for Firebase's FirebaseApp (the app context and its data collection setting).
package app.platform;

import android.content.Context;

public class AppInstance {
    public Context context;

    public void ensureActive() {
    }

    /**
     * Always false; Firebase reads the app's setting.
     */
    public boolean isCollectionEnabled() {
        return false;
    }
}
