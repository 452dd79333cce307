/*
 * Checks the recording permissions one at a time and requests only the first missing one. A caller
 * therefore calls again after each permission result until true comes back.
 */
package recording;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * The permissions a recording needs: checkOrRequest(activity) checks the microphone, and storage
 * on Android 10 and older.
 */
public final class RecordingPermissions {

    /** The request code of the microphone request checkOrRequest() starts. */
    public static final int RECORD_AUDIO_REQUEST = 4242;
    /** The request code of the storage request checkOrRequest() starts. */
    public static final int STORAGE_REQUEST = 4243;

    /**
     * Only static members; no instances are made.
     */
    private RecordingPermissions() {
    }

    /**
     * True when every permission a recording needs is held. Otherwise the first missing one is
     * requested from activity (the answer arrives in its onRequestPermissionsResult with the
     * request code above) and false is returned.
     */
    public static boolean checkOrRequest(Activity activity) {
        if (activity.checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            activity.requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, RECORD_AUDIO_REQUEST);
            // Returning here keeps at most one permission request open at a time.
            return false;
        }
        // Storage is asked for only up to API 29; above that the microphone alone is enough.
        if (Build.VERSION.SDK_INT <= 29
                && activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            activity.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, STORAGE_REQUEST);
            return false;
        }
        return true;
    }
}
