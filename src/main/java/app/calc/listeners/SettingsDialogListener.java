/*
 * Dialog click handler for choosing the app theme in SettingsActivity. Mode 0 only records the
 * tapped index in activity.themeIndex. Any other mode saves that index under "app_theme", applies
 * the matching night mode and restarts at MainActivity. The mode-0 listener therefore has to run
 * before the confirming one, or the saved value is whatever themeIndex already held.
 */
package app.calc.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatDelegate;

import obvevio.apps.calculatoractions.MainActivity;
import obvevio.apps.calculatoractions.SettingsActivity;

public final class SettingsDialogListener implements DialogInterface.OnClickListener {
    public final SettingsActivity activity;
    public final int mode;

    public SettingsDialogListener(SettingsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        var mode = this.mode;
        var activity = this.activity;
        switch (mode) {
            case 0:
                // which is the position of the tapped choice, stored without being saved yet.
                activity.themeIndex = which;
                break;
            default:
                SharedPreferences.Editor editor = ((SharedPreferences) activity.prefs.data).edit();
                editor.putInt("app_theme", activity.themeIndex);
                // commit() writes synchronously, so the value is on disk before the task is
                // cleared below.
                editor.commit();
                var theme = activity.themeIndex;
                // Index 0, index 1 and any other index each pass a different night mode.
                if (theme != 0) {
                    if (theme != 1) {
                        // Example: themeIndex 2, or any value other than 0 or 1, ends up here and
                        // follows the system setting.
                        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
                    } else {
                        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                    }
                } else {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                }
                Intent intent = new Intent(activity.getApplicationContext(), MainActivity.class);
                // NEW_TASK together with CLEAR_TASK discards the existing back stack, and
                // finishAffinity closes the activities in this one's affinity. MainActivity
                // therefore starts fresh under the new night mode.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(intent);
                activity.finishAffinity();
                break;
        }
    }
}
