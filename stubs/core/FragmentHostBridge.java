// Stand-in for AndroidX FragmentActivity's fragment host: the activity and its fragment manager.
package core;

import android.app.Activity;

public final class FragmentHostBridge {
    public final Activity activity;
    public final FragmentRegistry fragmentManager;

    public FragmentHostBridge(Activity activity) {
        this.activity = activity;
        this.fragmentManager = new FragmentRegistry(this);
    }
}
