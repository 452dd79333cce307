// Stand-in for AndroidX ActivityResultLauncher: K(input) starts the contract's request; the answer
// goes to the registered f.b_2 callback.
package result;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import contracts.PermissionContract;

public final class ResultLauncher {
    public final Activity activity;
    public final PermissionContract contract;
    public final f.b_2 callback;
    public final int requestCode;
    /** True between a launch and its answer. */
    public boolean pending;

    public ResultLauncher(Activity activity, PermissionContract contract, f.b_2 callback, int requestCode) {
        this.activity = activity;
        this.contract = contract;
        this.callback = callback;
        this.requestCode = requestCode;
    }

    /** Launches the request (the library's launch(input)). */
    public void K(Object input) {
        Object synchronous = contract.synchronousResult(activity, input);
        if (synchronous != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.e(synchronous));
            return;
        }
        pending = true;
        contract.start(activity, input, requestCode);
    }

    public void onActivityResult(int resultCode, android.content.Intent data) {
        pending = false;
        callback.e(contract.parseResult(resultCode, data));
    }

    public void onPermissionsResult(String[] permissions, int[] grantResults) {
        pending = false;
        callback.e(contract.parsePermissions(permissions, grantResults));
    }
}
