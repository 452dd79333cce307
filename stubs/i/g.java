// Stand-in for AppCompatActivity's context-available listener (i.g): when the activity's context is
// ready, the delegate applies the default night mode to it.
package i;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Context;

public final class g {
    public final AppCompatActivity activity;

    public g(AppCompatActivity activity) {
        this.activity = activity;
    }

    /** Called once the activity has its context, before its content is created. */
    public void a(Context context) {
        activity.applyNightMode();
    }
}
