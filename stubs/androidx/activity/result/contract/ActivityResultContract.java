// Stand-in for AndroidX ActivityResultContract: how a launcher's input starts a request on the
// activity, and how the answer becomes its output.
package androidx.activity.result.contract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public abstract class ActivityResultContract<I, O> {

    /** The answer without asking (a permission already held); null otherwise. */
    public O synchronousResult(Context context, I input) {
        return null;
    }

    /** Starts the request on the activity. */
    public abstract void start(Activity activity, I input, int requestCode);

    /** Turns an activity result into this contract's output. */
    public abstract O parseResult(int resultCode, Intent intent);

    /** Turns a permission answer into this contract's output. */
    public O parsePermissions(String[] permissions, int[] grantResults) {
        throw new UnsupportedOperationException("not a permission contract");
    }
}
