// Stand-in for AndroidX ActivityResultLauncher: launch(input) starts the contract's request; the
// answer goes to the registered ActivityResultCallback.
package androidx.activity.result;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.result.contract.ActivityResultContract;

public final class ActivityResultLauncher<I> {
    public final Activity activity;
    public final ActivityResultContract<I, ?> contract;
    public final ActivityResultCallback<Object> callback;
    public final int requestCode;
    /** True between a launch and its answer. */
    public boolean pending;

    @SuppressWarnings("unchecked")
    public <O> ActivityResultLauncher(Activity activity, ActivityResultContract<I, O> contract,
            ActivityResultCallback<O> callback, int requestCode) {
        this.activity = activity;
        this.contract = contract;
        this.callback = (ActivityResultCallback<Object>) callback;
        this.requestCode = requestCode;
    }

    public void launch(I input) {
        Object synchronous = contract.synchronousResult(activity, input);
        if (synchronous != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onActivityResult(synchronous));
            return;
        }
        pending = true;
        contract.start(activity, input, requestCode);
    }

    public void onActivityResult(int resultCode, android.content.Intent data) {
        pending = false;
        // Answered at once here; AndroidX holds a result until the activity is started.
        callback.onActivityResult(contract.parseResult(resultCode, data));
    }

    public void onPermissionsResult(String[] permissions, int[] grantResults) {
        pending = false;
        callback.onActivityResult(contract.parsePermissions(permissions, grantResults));
    }
}
