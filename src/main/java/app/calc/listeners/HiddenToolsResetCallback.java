package app.calc.listeners;

import android.content.SharedPreferences;
import android.widget.Toast;

import obvevio.apps.calculatoractions.MainActivity;
import obvevio.apps.calculatoractions.R;

import com.google.android.gms.internal.measurement.D1_2;

/**
 * Removing the "hidden_tools" key sends the ± key and the long press back to showing the
 * activation dialog.
 */
public final class HiddenToolsResetCallback extends D1_2 {

    public final MainActivity activity;

    public HiddenToolsResetCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void r() {
        MainActivity activity = this.activity;
        SharedPreferences.Editor editor = activity.toolsPrefs.editor;
        editor.remove("hidden_tools");
        editor.apply();
        Toast.makeText(activity, activity.getString(R.string.hidden_tools_reset_successful),
                Toast.LENGTH_SHORT).show();
        activity.colorAnimator.start();
    }

    @Override
    public final void q(int requestCode) {
        MainActivity activity = this.activity;
        switch (requestCode) {
            case 7:
                Toast.makeText(activity, activity.getString(R.string.consent_cancelled),
                        Toast.LENGTH_SHORT).show();
                break;
            case 11:
                SharedPreferences.Editor editor = activity.toolsPrefs.editor;
                editor.remove("hidden_tools");
                editor.apply();
                Toast.makeText(activity, activity.getString(R.string.hidden_tools_reset_successful),
                        Toast.LENGTH_SHORT).show();
                activity.colorAnimator.start();
                break;
        }
    }
}
