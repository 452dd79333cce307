// Stand-in for AndroidX biometric's context injector: holds the context the checks ask.
package support;

import android.content.Context;

public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
