/*
 * Turns the answer of the voice screen's permission-refused dialog into an action. Choice 0 opens
 * this app's details page in the system settings. Choice 1 runs the recording permission check
 * again and, when the check returns true, opens the recording dialog.
 */
package app.calc.listeners;

import android.content.Intent;
import android.net.Uri;

import app.ui.ChoiceCallback;

import obvevio.apps.calculatoractions.VoiceActivity;

import prefs.AppPrefs;

import recording.RecordingPermissions;

/**
 * Answers the voice screen's permission-refused dialog. variant 0 is the microphone, 1 storage.
 * As in the other tools' permission dialogs (CallbackDispatcher 12, 18, 19), choice 0 opens this
 * app's settings page and keeps the dialog, 1 tries again and a cancel (-1) leaves things as they
 * are.
 */
public final class DisclaimerCallback implements ChoiceCallback {

    public final VoiceActivity activity;
    public final AppPrefs dialog;
    public final int variant;

    public DisclaimerCallback(VoiceActivity activity, AppPrefs dialog, int variant) {
        this.activity = activity;
        this.dialog = dialog;
        this.variant = variant;
    }

    @Override
    public void onChoice(int choice) {
        if (choice == 0) {
            // The dialog is shown again before the settings page opens, so it is still there when
            // the user returns.
            dialog.show();
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            // NEW_TASK lets the settings page start in its own task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
            activity.startActivity(intent);
        } else if (choice == 1) {
            // The recording check asks again for whatever is still missing.
            if (RecordingPermissions.checkOrRequest(activity)) {
                activity.showRecordingDialog();
            }
        }
    }
}
