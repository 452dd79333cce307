/*
 * Serves several unrelated steps through one class and reads its three slots by kind. For kinds 6,
 * 8 and 9 the screen's loading dialog closes first; a successful rename then reloads that screen's
 * list, and a failed one shows the name dialog again. Kind 12 continues the consent flow by
 * running DispatchTask 3 with this object. Kind 15 launches the in-app review or, when the review
 * request failed, shows the app's own rating dialog.
 */
package camera.session;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import app.appset.DispatchTask;
import app.bridge.TriggerCounter;
import app.camera.CallbackDispatcher;
import app.dialog.ConfirmDialog;

import obvevio.apps.calculatoractions.CameraActivity;
import obvevio.apps.calculatoractions.MainActivity;
import obvevio.apps.calculatoractions.NotesActivity;
import obvevio.apps.calculatoractions.R;
import obvevio.apps.calculatoractions.VoiceActivity;

import prefs.AppPrefs;

import reviewclient.ReviewManagerHolder;

import results.SaveResultListener;

import tasks.CompletionListener;
import tasks.PendingTask;

/**
 * One callback class for several steps; kind picks the role, and the three slots hold that role's
 * objects:
 * <ul>
 * <li>6, 8, 9: the rename result of a recording (CameraActivity), a note (NotesActivity) or a voice
 * recording (VoiceActivity): (activity, entry, name dialog);</li>
 * <li>10: CameraX's encoder surface listener: (encoder session, completer, stream settings);</li>
 * <li>12: the consent information is up to date: (ad manager, activity, dispatcher), the consent
 * form step (DispatchTask 3) follows;</li>
 * <li>15: the in-app review flow's outcome: (trigger counter, review manager, MainActivity).</li>
 * </ul>
 */
public final class WriteCallback implements SaveResultListener, CompletionListener {
    public final Object adManager;
    public final Object activity;
    public final Object dispatcher;
    public final int kind;

    public WriteCallback(Object first, Object second, Object third, int kind) {
        this.adManager = first;
        this.activity = second;
        this.dispatcher = third;
        this.kind = kind;
    }

    /** Kind 12: consent information updated; the form step runs (it loads no form when none is needed). */
    public void onConsentInfoUpdated() {
        // DispatchTask 3 runs at once on the calling thread and receives this callback with its
        // slots.
        new DispatchTask(3, this).run();
    }

    /** Kinds 6, 8 and 9: the rename finished. */
    @Override
    public void onResult(boolean success) {
        // For the rename kinds the adManager slot holds the activity and the dispatcher slot holds
        // the name dialog.
        Activity host = (Activity) adManager;
        ConfirmDialog dialog = (ConfirmDialog) dispatcher;
        switch (kind) {
            case 6:
                ((CameraActivity) host).loadingDialog.dismissDialog();
                break;
            case 8:
                ((NotesActivity) host).loadingDialog.dismissDialog();
                break;
            case 9:
                ((VoiceActivity) host).loadingDialog.dismissDialog();
                break;
            default:
                // Other kinds leave without a toast or a reload.
                return;
        }
        if (success) {
            Toast.makeText(host, host.getString(R.string.renamed), Toast.LENGTH_SHORT).show();
            switch (kind) {
                case 6:
                    ((CameraActivity) host).loadMediaItems();
                    break;
                case 8:
                    ((NotesActivity) host).loadNotes();
                    break;
                default:
                    ((VoiceActivity) host).loadRecordings();
                    break;
            }
        } else {
            // A refused name (empty, taken) brings the name dialog back.
            Toast.makeText(host, host.getString(R.string.rename_failed), Toast.LENGTH_SHORT).show();
            // show is used rather than reshow, so focus is not requested; when there is no dialog,
            // only the toast appears.
            if (dialog != null) {
                dialog.show();
            }
        }
    }

    /**
     * Kind 15: the review request ended. On success the review flow is launched through the review
     * manager with the request's result; when the store's review could not be requested (the store
     * app is absent), the app asks itself: its rating dialog, answered by CallbackDispatcher.
     */
    @Override
    public void onComplete(PendingTask task) {
        if (kind != 15) {
            return;
        }
        // For kind 15 the adManager slot holds the trigger counter, the activity slot the review
        // manager and the dispatcher slot the MainActivity.
        TriggerCounter counter = (TriggerCounter) adManager;
        MainActivity main = (MainActivity) dispatcher;
        // A finishing or destroyed activity gets neither the review nor the dialog, since a dialog
        // cannot be shown on an activity that is going away.
        if (main.isFinishing() || main.isDestroyed()) {
            return;
        }
        if (task.isSuccessful()) {
            ((ReviewManagerHolder) activity).launchReviewFlow(main, task.getResult());
            return;
        }
        Context context = main;
        AppPrefs rating = new AppPrefs(main, context.getString(R.string.rate_title),
                context.getString(R.string.rate_message), context.getString(R.string.rate_now),
                context.getString(R.string.rate_later), true);
        // CallbackDispatcher kind 0 answers the rating dialog and holds the trigger counter and
        // the activity.
        rating.listener = new CallbackDispatcher(0, counter, main);
        rating.show();
    }
}
