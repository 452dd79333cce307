/*
 * Refreshes the theme row of the settings list after a launched activity returns. It scans
 * activity.adapter.items for the first SettingItem of type 6. It then reads the "calculator_theme"
 * preference, which falls back to "default", and looks that id up in activity.themePresets. The
 * row's description becomes the preset label, or the default summary string when no preset is
 * found, and only that row is redrawn.
 */
package app.calc.listeners;

import obvevio.apps.calculatoractions.R;

import android.content.SharedPreferences;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import models.SettingItem;
import app.calculator.ui.ThemePreset;

import obvevio.apps.calculatoractions.SettingsActivity;

public final class SettingsThemeUpdater implements ActivityResultCallback {
    public final SettingsActivity activity;

    public SettingsThemeUpdater(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object obj) {
        var result = (ActivityResult) obj;
        
        for (int i = 0; i < activity.adapter.items.size(); i++) {
            var item = (SettingItem) activity.adapter.items.get(i);
            
            if (item.type == 6) {
                String themeId = ((SharedPreferences) activity.prefs.data).getString("calculator_theme", "default");
                ThemePreset theme = activity.themePresets.findPreset(themeId);
                
                item.description = theme != null 
                    ? theme.label 
                    : activity.getString(R.string.theme_default_summary);
                    
                activity.adapter.notifyItemChanged(i);
                // Stops at the first match. With no type-6 row the loop ends and nothing changes.
                return;
            }
        }
    }
}
