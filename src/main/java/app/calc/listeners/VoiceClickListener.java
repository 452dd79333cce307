/*
 * Click handler for the voice recorder screen, where kind picks the action: 0 closes the screen, 1
 * sets or removes the lock code stored under "voice_recorder", 2 opens the recording dialog once
 * permissions allow, 3 stops the recording service, and any other value opens the legal page.
 * Follow-up results go to VoiceDialogCallback and CallbackDispatcher.
 */
package app.calc.listeners;

import obvevio.apps.calculatoractions.R;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import obvevio.apps.calculatoractions.VoiceActivity;
import obvevio.apps.calculatoractions.service.VoiceRecordingService;

import prefs.AppPrefs;

import recording.RecordingPermissions;
import app.dialog.ConfirmDialog;
import app.camera.CallbackDispatcher;

public final class VoiceClickListener implements View.OnClickListener {

    public final int kind;
    public final VoiceActivity activity;

    public VoiceClickListener(VoiceActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                activity.finish();
                return;
            case 1:
                // A stored code leads to a removal prompt handled by VoiceDialogCallback, whose
                // onChoice drops the key on choice 1; without a code, CallbackDispatcher kind 23
                // handles setting a new one.
                if (activity.toolCodes.prefs.contains("voice_recorder")) {
                    AppPrefs settingsDialog = new AppPrefs(activity,
                            activity.getString(R.string.voice_recorder_code),
                            activity.getString(R.string.remove_code_message),
                            activity.getString(R.string.remove_code), activity.getString(R.string.keep_code), true);
                    settingsDialog.listener = new VoiceDialogCallback(activity, 4);
                    settingsDialog.show();
                    return;
                }

                ConfirmDialog confirmDialog = new ConfirmDialog(activity,
                        activity.getString(R.string.voice_recorder_code),
                        activity.getString(R.string.set_code_message), R.drawable.ic_mic);
                confirmDialog.listener = new CallbackDispatcher(23, activity, confirmDialog);
                confirmDialog.show();
                return;
            case 2:
                // When checkOrRequest returns false, this click shows no dialog.
                if (RecordingPermissions.checkOrRequest(activity)) {
                    activity.showRecordingDialog();
                }
                return;
            case 3:
                // Stop the recording service
                activity.loadingDialog.showDialog();
                // The stop card stays disabled until VoiceDialogCallback.onRecordingSaved enables
                // it again, so repeated taps cannot send a second stop.
                activity.stopCard.setEnabled(false);
                // Pending ticks are removed first so that ElapsedTimeUpdater cannot hide or
                // overwrite the saving message set next.
                activity.handler.removeCallbacks(activity.refreshTask);
                activity.statusText.setVisibility(View.VISIBLE);
                activity.statusText.setText(activity.getString(R.string.saving_recording));
                activity.remainingText.setText("");
                Intent serviceIntent = new Intent(activity, VoiceRecordingService.class);
                serviceIntent.setAction("obvevio.apps.calculatoractions.stop");
                // The stop request goes to the service through startForegroundService with the
                // stop action.
                activity.startForegroundService(serviceIntent);
                return;
            default:
                // The legal page opens through a plain view intent in whichever app handles web
                // links.
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("https://vendor.example/apps/calculator-actions/legal/"));
                activity.startActivity(intent);
        }
    }
}
