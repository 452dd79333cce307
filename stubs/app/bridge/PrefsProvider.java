// Stand-in for Play services measurement's preferences provider (hands out SharedPreferences).
package app.bridge;

import android.content.SharedPreferences;

public interface PrefsProvider {
    SharedPreferences getPreferences();
}
