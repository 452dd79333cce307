// Stand-in for AndroidX ActivityResultContracts: mode 0 StartActivityForResult (Intent -> f.a),
// mode 1 RequestMultiplePermissions (String[] -> Map<String, Boolean>), mode 2 RequestPermission (String -> Boolean).
package contracts;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PermissionContract {
    public static final int START_ACTIVITY_FOR_RESULT = 0;
    public static final int REQUEST_MULTIPLE_PERMISSIONS = 1;
    public static final int REQUEST_PERMISSION = 2;

    public final int mode;

    public PermissionContract(int mode) {
        this.mode = mode;
    }

    /** The permissions the input asks for (modes 1 and 2). */
    public String[] permissions(Object input) {
        if (mode == REQUEST_PERMISSION) {
            return new String[] {(String) input};
        }
        return (String[]) input;
    }

    /** The answer without asking, when every permission is already held; null otherwise. */
    public Object synchronousResult(Context context, Object input) {
        if (mode == START_ACTIVITY_FOR_RESULT) {
            return null;
        }
        String[] permissions = permissions(input);
        Map<String, Boolean> granted = new LinkedHashMap<>();
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return null;
            }
            granted.put(permission, true);
        }
        return mode == REQUEST_PERMISSION ? (Object) Boolean.TRUE : granted;
    }

    /** Turns a permission answer into this contract's output. */
    public Object parsePermissions(String[] permissions, int[] grantResults) {
        if (mode == REQUEST_PERMISSION) {
            return grantResults != null && grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        }
        Map<String, Boolean> result = new LinkedHashMap<>();
        for (int i = 0; i < permissions.length; i++) {
            result.put(permissions[i], grantResults != null && i < grantResults.length
                    && grantResults[i] == PackageManager.PERMISSION_GRANTED);
        }
        return result;
    }

    /** Turns an activity result into this contract's output. */
    public Object parseResult(int resultCode, Intent data) {
        return new f.a(resultCode, data);
    }

    /** Starts the request on the activity. */
    public void start(Activity activity, Object input, int requestCode) {
        if (mode == START_ACTIVITY_FOR_RESULT) {
            activity.startActivityForResult((Intent) input, requestCode);
        } else {
            activity.requestPermissions(permissions(input), requestCode);
        }
    }
}
