package app.calc.listeners;

import android.content.DialogInterface;

import obvevio.apps.calculatoractions.SettingsActivity;

public final class SettingsCancelListener implements DialogInterface.OnCancelListener {
      
    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // Cancelling keeps the stored theme, and nothing is saved or applied.
        var defaultMode = SettingsActivity.DEFAULT_MODE;
    }
}
