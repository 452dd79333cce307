// Stand-in for AndroidX OnContextAvailableListener: told once the activity has its context, before
// its content is created.
package androidx.activity.contextaware;

import android.content.Context;

public interface OnContextAvailableListener {
    void onContextAvailable(Context context);
}
