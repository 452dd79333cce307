// Stand-in for AndroidX EmojiCompat's EditText helper (holds its EditText); not prefs.AppPrefs.
package settings;

import android.widget.EditText;

public class AppPrefs {

    public final EditText editText;

    public AppPrefs(EditText editText) {
        this.editText = editText;
    }
}
