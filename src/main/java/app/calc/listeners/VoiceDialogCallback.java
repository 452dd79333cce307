/*
 * Multi-role callback for the voice recorder screen: it handles taps on recording list items,
 * activity and permission results, file task results, the remove-code choice and the recording
 * service's save status. kind selects the branch only in onResult and onActivityResult, while
 * onItemClick, onRecordingSaved and onChoice behave the same for every kind. Kind 3 instances
 * created here receive copy results, and VoiceClickListener uses kind 4 for the remove-code
 * prompt. Every instance reads and writes the shared VoiceActivity state.
 */
package app.calc.listeners;

import obvevio.apps.calculatoractions.R;

import utils.FileUtils;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import androidx.core.content.FileProvider;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;

import obvevio.apps.calculatoractions.VoiceActivity;
import obvevio.apps.calculatoractions.service.VoiceRecordingService;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import prefs.AppPrefs;
import models.FileEntry;
import tasks.FileTask;
import results.SaveResultListener;
import app.calculator.ui.ItemClickListener;
import app.ui.ChoiceCallback;

public final class VoiceDialogCallback implements ActivityResultCallback, SaveResultListener, ChoiceCallback, ItemClickListener {

    public final int kind;
    public final VoiceActivity activity;

    public VoiceDialogCallback(VoiceActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int action, int position) {
        // position indexes activity.adapter.items directly and the element is cast to FileEntry,
        // so an out-of-range position or any other element type throws.
        FileEntry entry = (FileEntry) activity.adapter.items.get(position);
        // Action 0 plays the recording, action 1 opens its menu anchored to the tapped view, and
        // any other action does nothing.
        if (action == 0) {
            Uri recordingUri = FileProvider.getUriForFile(activity,
                    activity.getPackageName() + ".provider", entry.file);
            Intent playIntent = new Intent(Intent.ACTION_VIEW);
            playIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            playIntent.setDataAndType(recordingUri, FileUtils.getMimeType(activity, recordingUri));
            try {
                activity.startActivity(playIntent);
            } catch (Exception exception) {
                Toast.makeText(activity, activity.getString(R.string.no_app_to_open), Toast.LENGTH_SHORT).show();
            }
        } else if (action == 1) {
            PopupMenu popupMenu = new PopupMenu(activity, view);
            popupMenu.inflate(obvevio.apps.calculatoractions.R.menu.recording);
            // RecordingMenuListener handles play, share, rename and delete for this entry.
            popupMenu.mMenuItemClickListener = new RecordingMenuListener(activity, entry);
            MenuPopupHelper popupHelper = popupMenu.mPopup;
            // A menu that is already showing is left alone, and a missing anchor throws
            // IllegalStateException.
            if (!popupHelper.isShowing()) {
                if (popupHelper.mAnchorView == null) {
                    throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
                }
                popupHelper.showPopup(0, 0, false, false);
            }
        }
    }

    /**
     * On result -1 the start card returns, the list reloads and a held interstitial is shown. On
     * result 2 the active card is shown. Every result re-enables the stop card.
     */
    public void onRecordingSaved(int result, File savedFile) {
        activity.stopCard.setEnabled(true);
        if (result == -1) {
            activity.loadingDialog.dismissDialog();
            // A null file only adds a warning toast; the cards still switch back and the list
            // still reloads.
            if (savedFile == null) {
                Toast.makeText(activity, activity.getString(R.string.recording_not_saved), Toast.LENGTH_SHORT).show();
            }
            activity.activeCard.setVisibility(View.GONE);
            activity.startCard.setVisibility(View.VISIBLE);
            activity.loadRecordings();
            if (activity.interstitialAd != null) {
                // The content callback is attached before show so that AdEventListener kind 3
                // receives the ad's full-screen events.
                activity.interstitialAd.setFullScreenContentCallback(new AdEventListener(3, activity));
                activity.interstitialAd.show(activity);
            }
        } else if (result == 2) {
            activity.startCard.setVisibility(View.GONE);
            activity.activeCard.setVisibility(View.VISIBLE);
            activity.loadingDialog.dismissDialog();
            // A new interstitial is requested only when none is held, so an ad already waiting for
            // the -1 path is kept; InterstitialLoadCallback kind 4 receives the load outcome.
            if (activity.interstitialAd == null) {
                activity.adLoader.loadInterstitial("YOUR_INTERSTITIAL_AD_UNIT_ID", new InterstitialLoadCallback(activity, 4));
            }
        }
    }

    @Override
    public void onResult(boolean granted) {
        switch (kind) {
            case 2:
                // A false value does nothing, so neither the service nor the timer starts.
                if (granted) {
                    activity.loadingDialog.showDialog();
                    Intent recordIntent = new Intent(activity, VoiceRecordingService.class);
                    recordIntent.setAction("obvevio.apps.calculatoractions.start");
                    activity.startForegroundService(recordIntent);
                    // Clearing pending ticks before posting a new one keeps a single refresh
                    // chain, so the timer does not tick twice per 500 ms.
                    activity.handler.removeCallbacks(activity.refreshTask);
                    // A new single thread per start; its only job is to post to the handler, and
                    // it ends once that is done.
                    ExecutorService poster = Executors.newSingleThreadExecutor();
                    poster.execute(new ElapsedTimeUpdater(activity, 1));
                    poster.shutdown();
                }
                return;
            default:
                // Kind 3 and any other kind not listed report file task results, such as the copy
                // started by kind 1 of onActivityResult; true means the file was saved.
                if (granted) {
                    activity.loadingDialog.dismissDialog();
                    Toast.makeText(activity, activity.getString(R.string.file_saved), Toast.LENGTH_SHORT).show();
                    return;
                }
                activity.loadingDialog.dismissDialog();
                Toast.makeText(activity, activity.getString(R.string.file_save_failed), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityResult(Object result) {

        switch (kind) {
            case 0:
                // Kind 0 ignores the result and reopens the recording dialog.
                activity.showRecordingDialog();
                return;
            case 1:
                ActivityResult filePickerResult = (ActivityResult) result;
                // Only an OK result with data starts the copy. A cancel or a missing Intent does
                // nothing and shows no progress. The copy writes activity.exportSource to the chosen
                // URI and reports to a kind 3 callback, which is the default branch of
                // onConfirmed.
                if (filePickerResult.getResultCode() == Activity.RESULT_OK) {
                    Intent data = filePickerResult.getData();
                    if (data != null) {
                        activity.loadingDialog.showDialog();
                        Uri fileUri = data.getData();
                        new FileTask(3, new VoiceDialogCallback(activity, 3)).copyToUri(activity, activity.exportSource, fileUri);
                        return;
                    }
                    return;
                }
                return;
            case 7:

                // Kind 7 expects a Boolean, as a permission request delivers, and any other type
                // throws ClassCastException. A refusal brings up the microphone explanation with
                // try-again and open-settings buttons, answered by DisclaimerCallback kind 0.
                if ((Boolean) result) {
                    activity.showRecordingDialog();
                    return;
                }
                AppPrefs disclaimerDialog = new AppPrefs(activity, activity.getString(R.string.permission_needed),
                        activity.getString(R.string.microphone_permission_message), activity.getString(R.string.try_again), activity.getString(R.string.open_settings), true);
                disclaimerDialog.listener = new DisclaimerCallback(activity, disclaimerDialog, 0);
                disclaimerDialog.show();
                return;
            default:

                // Every other kind follows the same pattern for storage permission, with
                // DisclaimerCallback kind 1.
                if ((Boolean) result) {
                    activity.showRecordingDialog();
                    return;
                }
                AppPrefs storagePermissionDialog = new AppPrefs(activity, activity.getString(R.string.permission_needed),
                        activity.getString(R.string.storage_permission_message), activity.getString(R.string.try_again), activity.getString(R.string.open_settings), true);
                storagePermissionDialog.listener = new DisclaimerCallback(activity, storagePermissionDialog, 1);
                storagePermissionDialog.show();
        }
    }

    @Override
    public void onChoice(int choice) {
        // Only choice 1 removes the stored code; apply writes the change in the background, while
        // the icon switches to the open lock at once.
        if (choice == 1) {
            SharedPreferences.Editor editor = activity.toolCodes.editor;
            editor.remove("voice_recorder");
            editor.apply();
            activity.codeButton.setImageResource(R.drawable.ic_lock_open);
        }
    }
}
