// Stand-in for AppCompatActivity's context-available listener (i.g): when the activity's context is
// ready, the delegate applies the default night mode to it.
package i;

import android.content.Context;

public final class g {
    public final h_2 activity;

    public g(h_2 activity) {
        this.activity = activity;
    }

    /** Called once the activity has its context, before its content is created. */
    public void a(Context context) {
        activity.applyNightMode();
    }
}
