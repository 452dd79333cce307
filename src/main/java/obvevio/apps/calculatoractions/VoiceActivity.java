/*
 * Runs the voice-recorder screen on top of VoiceRecordingService. It starts a recording after the
 * microphone check and the limit dialog, stops it, shows the elapsed and remaining time while
 * recording, and lists the recordings. Whether a recording is running is known by the service;
 * onResume reads it to choose which card shows and to start the 500 ms tick, and onPause stops the
 * tick. The service reports back through the static VoiceRecordingService.callback, which onCreate
 * points at this activity and onDestroy clears only if it still points here. Permission answers,
 * the dialog's buttons, list taps and exports all go to VoiceDialogCallback with different
 * numbers.
 */
package obvevio.apps.calculatoractions;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import ads.AdManager;

import app.calc.listeners.BaseThemedActivity;
import app.calc.listeners.ElapsedTimeUpdater;
import app.calc.listeners.InterstitialLoadCallback;
import app.calc.listeners.VoiceClickListener;
import app.calc.listeners.VoiceDialogCallback;
import app.calculator.ui.FileListAdapter;

import camera.internal.TaskRunnable;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.textview.MaterialTextView;

import androidx.activity.result.contract.ActivityResultContracts;

import models.FileEntry;

import obvevio.apps.calculatoractions.service.VoiceRecordingService;

import recording.RecordingPermissions;

import androidx.activity.result.ActivityResultLauncher;

import settings.PreferencesHelper;

import utils.FileUtils;

import version.TaggedWrapper;

import java.io.File;
import java.util.LinkedList;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The voice recorder: start (after the microphone check and the recording-limit dialog) and stop
 * a recording that VoiceRecordingService makes, the elapsed time (blinking) and the time left,
 * and the list of recordings with play, save a copy, rename and delete.
 */
public class VoiceActivity extends BaseThemedActivity {
    /** Holds the tool codes; the voice recorder code is "voice_recorder". */
    public PreferencesHelper toolCodes;
    /** Holds the recording limit, "duration" (0: 20 min, 1: 1 h, 2: 4 h). */
    public PreferencesHelper settings;
    /** The code button: a closed lock while a code is set. */
    public AppCompatImageView codeButton;
    /** The loading dialog. */
    public TaggedWrapper loadingDialog;
    /** The stop button. */
    public View stopCard;
    /** The panel shown while recording (elapsed, remaining, stop). */
    public View activeCard;
    /** The start button, shown while not recording. */
    public View startCard;
    /** The elapsed time; it blinks while recording. */
    public MaterialTextView statusText;
    /** The time left of the limit. */
    public MaterialTextView remainingText;
    /** Flips on every tick; the elapsed time shows on every other tick. */
    public boolean elapsedShown;
    /**
     * Bound to the main looper, so refreshTask runs on the main thread, where the time views can
     * be updated.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** The 500 ms tick. */
    public final Runnable refreshTask = new ElapsedTimeUpdater(this, 0);
    public FileListAdapter adapter;
    public RecyclerView recordingsList;
    public ProgressBar progressIndicator;
    public MaterialTextView emptyText;
    /** The recording a copy is saved from; the recording menu sets it. */
    public File exportSource;
    /** Creates the copy's document; VoiceDialogCallback 1 gets the answer. */
    public final ActivityResultLauncher<Intent> exportLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new VoiceDialogCallback(this, 1));
    public AdManager adLoader;
    public InterstitialAd interstitialAd;

    /**
     * One thread, so listings run one after another in the order asked.
     */
    private final ExecutorService loader = Executors.newSingleThreadExecutor();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voice);
        setAndAttachInsetsListener(findViewById(R.id.voice_root));
        toolCodes = PreferencesHelper.get(this);
        // The recording limit lives in the store whose name CameraActivity.RECORDER_SETTINGS
        // gives, so both classes read the same "duration".
        settings = new PreferencesHelper(this, CameraActivity.RECORDER_SETTINGS);
        loadingDialog = new TaggedWrapper(this);
        adLoader = AdManager.getInstance(getApplicationContext());

        codeButton = findViewById(R.id.voice_code);
        startCard = findViewById(R.id.voice_start);
        activeCard = findViewById(R.id.voice_active);
        stopCard = findViewById(R.id.voice_stop);
        statusText = findViewById(R.id.voice_elapsed);
        remainingText = findViewById(R.id.voice_remaining);
        recordingsList = findViewById(R.id.voice_list);
        progressIndicator = findViewById(R.id.voice_progress);
        emptyText = findViewById(R.id.voice_empty);

        adapter = new FileListAdapter(this);
        adapter.itemListener = new VoiceDialogCallback(this, 6);
        recordingsList.setAdapter(adapter);

        findViewById(R.id.voice_back).setOnClickListener(new VoiceClickListener(this, 0));
        codeButton.setOnClickListener(new VoiceClickListener(this, 1));
        startCard.setOnClickListener(new VoiceClickListener(this, 2));
        stopCard.setOnClickListener(new VoiceClickListener(this, 3));
        findViewById(R.id.voice_legal).setOnClickListener(new VoiceClickListener(this, 4));
        codeButton.setImageResource(toolCodes.prefs.contains("voice_recorder") ? R.drawable.ic_lock : R.drawable.ic_lock_open);

        // Points the service's reports at this instance; a later instance's onCreate replaces it.
        VoiceRecordingService.callback = new VoiceDialogCallback(this, 8);
        if (interstitialAd == null) {
            adLoader.loadInterstitial(NotesActivity.INTERSTITIAL_UNIT, new InterstitialLoadCallback(this, 4));
        }
        loadRecordings();
    }

    @Override
    protected void onResume() {
        super.onResume();
        boolean running = VoiceRecordingService.isRecording();
        // Whether recording runs is asked of the service, so the cards are set again on every
        // resume, for example after the user returns from another app.
        startCard.setVisibility(running ? View.GONE : View.VISIBLE);
        activeCard.setVisibility(running ? View.VISIBLE : View.GONE);
        // Any pending tick is removed first, so two resumes in a row don't leave two ticks running
        // at twice the rate.
        handler.removeCallbacks(refreshTask);
        if (running) {
            handler.post(refreshTask);
        }
    }

    @Override
    protected void onPause() {
        // Ticks stop while the screen is hidden, and onResume starts them again.
        handler.removeCallbacks(refreshTask);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        VoiceDialogCallback current = VoiceRecordingService.callback;
        // Cleared only while it still points here: after a rotation, the new instance's onCreate
        // may already have set its own callback, and clearing that one would cut it off. Leaving
        // this one set would keep the destroyed activity reachable from the static field.
        if (current != null && current.activity == this) {
            VoiceRecordingService.callback = null;
        }
        handler.removeCallbacks(refreshTask);
        loadingDialog.dismissDialog();
        loader.shutdownNow();
        super.onDestroy();
    }

    /** The microphone (and older systems' storage) answers from the recording check. */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // A null or empty result, as when the request is interrupted, counts as denied; only the
        // first permission's result is read.
        boolean granted = grantResults != null && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        // Microphone answers go to VoiceDialogCallback 7 and storage answers to 5; any other
        // request code is left to the base class.
        if (requestCode == RecordingPermissions.RECORD_AUDIO_REQUEST) {
            new VoiceDialogCallback(this, 7).onActivityResult(granted);
        } else if (requestCode == RecordingPermissions.STORAGE_REQUEST) {
            new VoiceDialogCallback(this, 5).onActivityResult(granted);
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /** Two digits at least: 5 gives "05", 123 gives "123". */
    public static String padTwoDigits(long value) {
        return String.format(Locale.US, "%02d", value);
    }

    /** Asks the recording limit ("duration"); Start goes on to VoiceDialogCallback 2. */
    public void showRecordingDialog() {
        String[] limits = {getString(R.string.duration_20_min), getString(R.string.duration_1_hour),
                getString(R.string.duration_4_hours)};
        // The stored limit is clamped to 0..2, and 1 (1 h) is used when nothing is stored; a
        // stored 5 becomes 2 and -1 becomes 0.
        int current = Math.max(0, Math.min(2, settings.prefs.getInt("duration", 1)));
        // Start and Cancel both go to VoiceDialogCallback 2, with true for Start and false for
        // Cancel.
        new AlertDialog.Builder(this)
                .setTitle(R.string.recording_limit)
                .setSingleChoiceItems(limits, current, (d, which) -> {
                    // Each pick is stored as soon as it is made, before Start is pressed, so it
                    // stays even when the dialog is cancelled.
                    settings.editor.putInt("duration", which);
                    settings.editor.apply();
                })
                .setPositiveButton(R.string.start, (d, which) -> new VoiceDialogCallback(this, 2).onResult(true))
                .setNegativeButton(R.string.cancel, (d, which) -> new VoiceDialogCallback(this, 2).onResult(false))
                .show();
    }

    /** Lists the recordings off the main thread, newest first; TaskRunnable 24 shows them. */
    public void loadRecordings() {
        progressIndicator.setVisibility(View.VISIBLE);
        emptyText.setVisibility(View.GONE);
        final File folder = VoiceRecordingService.voiceFolder(this);
        loader.execute(() -> {
            LinkedList<FileEntry> entries = new LinkedList<>();
            // Only plain files are listed; unlike the notes list, names starting with "." are
            // kept.
            for (File file : FileUtils.newestFirst(folder, File::isFile)) {
                entries.add(new FileEntry(file, file.getName(), FileUtils.describe(file),
                        R.drawable.ic_mic, 0, false));
            }
            runOnUiThread(new TaskRunnable(24, this, entries));
        });
    }
}
