// Stand-in for AndroidX ActivityResultContracts: StartActivityForResult (Intent -> ActivityResult)
// and RequestPermission (String -> Boolean).
package androidx.activity.result.contract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResult;

public final class ActivityResultContracts {
    private ActivityResultContracts() {
    }

    public static final class StartActivityForResult extends ActivityResultContract<Intent, ActivityResult> {
        @Override
        public void start(Activity activity, Intent input, int requestCode) {
            activity.startActivityForResult(input, requestCode);
        }

        @Override
        public ActivityResult parseResult(int resultCode, Intent intent) {
            return new ActivityResult(resultCode, intent);
        }
    }

    public static final class RequestPermission extends ActivityResultContract<String, Boolean> {
        @Override
        public Boolean synchronousResult(Context context, String input) {
            return context.checkSelfPermission(input) == PackageManager.PERMISSION_GRANTED ? Boolean.TRUE : null;
        }

        @Override
        public void start(Activity activity, String input, int requestCode) {
            activity.requestPermissions(new String[] {input}, requestCode);
        }

        @Override
        public Boolean parseResult(int resultCode, Intent intent) {
            // Always false here; AndroidX reads the grant results from the intent's extras.
            return false;
        }

        @Override
        public Boolean parsePermissions(String[] permissions, int[] grantResults) {
            return grantResults != null && grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        }
    }
}
