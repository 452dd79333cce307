// Stand-in for Play services app set ID helper (its storage and pending-callback holders).
package app.appset;

import android.content.Context;
import android.content.SharedPreferences;

public class AppSetHelper {
    public Object target;
    public Object pending;

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("app_set_id_storage", 0);
    }
}
