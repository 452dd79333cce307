/*
 * Reacts to the outcome of a biometric prompt by clearing the stored "hidden_tools" entry from the
 * activity's tools preferences. A successful authentication, or an error with code 11, removes the
 * key, shows a confirmation toast and starts the activity's color animator. Error code 7 only
 * shows a cancelled message, and any other error code does nothing.
 */
package app.calc.listeners;

import android.content.SharedPreferences;
import android.widget.Toast;

import androidx.biometric.BiometricPrompt;

import obvevio.apps.calculatoractions.MainActivity;
import obvevio.apps.calculatoractions.R;

public final class HiddenToolsResetCallback extends BiometricPrompt.AuthenticationCallback {

    /**
     * Activity that supplies the tools preferences editor, the strings and the color animator that
     * both callbacks use.
     */
    public final MainActivity activity;

    public HiddenToolsResetCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        MainActivity activity = this.activity;
        SharedPreferences.Editor editor = activity.toolsPrefs.editor;
        // Removing the key, rather than storing another value, makes the keypad listeners'
        // contains("hidden_tools") checks false again, so they offer activation instead of reset.
        editor.remove("hidden_tools");
        editor.apply();
        Toast.makeText(activity, activity.getString(R.string.hidden_tools_reset_successful),
                Toast.LENGTH_SHORT).show();
        activity.colorAnimator.start();
    }

    @Override
    public final void onAuthenticationError(int requestCode, CharSequence errString) {
        MainActivity activity = this.activity;
        switch (requestCode) {
            case 7:
                Toast.makeText(activity, activity.getString(R.string.consent_cancelled),
                        Toast.LENGTH_SHORT).show();
                break;
            // Code 11 takes exactly the same path as a successful authentication: the key is
            // removed, then the same toast and animation follow.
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
