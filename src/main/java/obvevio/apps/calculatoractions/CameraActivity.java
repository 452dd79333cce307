/*
 * onCreate builds the views and makes this activity the service's static listener, so
 * onRecordingStarted and onRecordingStopped come back here after startRecording or stopRecording
 * send their intents; onDestroy drops that link only if it still points here. A start goes through
 * the camera permission and the limit dialog before the intent is sent. Between an intent and its
 * callback the loading dialog shows and the pressed button stays disabled, and showRecordingState
 * undoes both. The recordings list is read on one background thread and handed back to the main
 * thread. An interstitial is loaded up front and shown after each stop.
 */
package obvevio.apps.calculatoractions;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import ads.AdManager;

import app.calc.listeners.AdEventListener;
import app.calc.listeners.BaseThemedActivity;
import app.calc.listeners.CountdownTicker;
import app.calc.listeners.InterstitialLoadCallback;
import app.calc.listeners.RecordingMenuHandler;
import app.calculator.ui.FileListAdapter;
import app.camera.CallbackDispatcher;
import app.dialog.ConfirmDialog;

import camera.internal.TaskRunnable;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.textview.MaterialTextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContracts;

import models.FileEntry;

import obvevio.apps.calculatoractions.service.CameraRecordingService;

import prefs.AppPrefs;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;

import settings.PreferencesHelper;

import tasks.FileTask;

import utils.FileUtils;

import version.TaggedWrapper;

import java.io.File;
import java.util.LinkedList;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The hidden camera recorder: start and stop a recording that CameraRecordingService makes in
 * the foreground, the elapsed time (blinking) and the time left of the chosen limit, and the list
 * of recordings with play, save a copy, rename and delete.
 */
public class CameraActivity extends BaseThemedActivity implements CameraRecordingService.Listener {
    /** The preferences file of the recorders' own settings ("duration"). */
    public static final String RECORDER_SETTINGS = "recorder_settings";

    /** The loading dialog. */
    public TaggedWrapper loadingDialog;
    /** Holds the tool codes; the camera code is "camera". */
    public PreferencesHelper toolCodes;
    /** Holds the recording limit, "duration" (0: 20 min, 1: 1 h, 2: 4 h). */
    public PreferencesHelper settings;
    public AppCompatImageView codeButton;
    public FileListAdapter mediaAdapter;
    public RecyclerView mediaList;
    public ProgressBar progressIndicator;
    public MaterialTextView emptyLabel;
    /** The elapsed time; it blinks while recording. */
    public MaterialTextView recordingStatusText;
    /** The time left of the limit. */
    public MaterialTextView timerText;
    public View startButton;
    public View stopButton;
    /** Flips on every tick; the elapsed time is hidden on every other tick. */
    public boolean elapsedShown;
    /**
     * The tick runs on the main thread so refreshTask can touch views; every state change removes
     * pending ticks first.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** The 500 ms tick. */
    public final Runnable refreshTask = new CountdownTicker(this, 1);
    /** The recording a copy is saved from; the recording menu sets it. */
    public File exportSource;
    /** Creates the copy's document. */
    public final ActivityResultLauncher<Intent> exportLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), this::onCopyDocument);
    public final ActivityResultLauncher<String> cameraPermissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(), this::onCameraPermission);
    public InterstitialAd interstitialAd;

    /**
     * A single thread, so list loads run in the order asked and their results reach the main
     * thread in that same order.
     */
    private final ExecutorService loader = Executors.newSingleThreadExecutor();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera);
        setAndAttachInsetsListener(findViewById(R.id.camera_root));
        toolCodes = PreferencesHelper.get(this);
        settings = new PreferencesHelper(this, RECORDER_SETTINGS);
        loadingDialog = new TaggedWrapper(this);

        codeButton = findViewById(R.id.camera_code);
        mediaList = findViewById(R.id.camera_list);
        progressIndicator = findViewById(R.id.camera_progress);
        emptyLabel = findViewById(R.id.camera_empty);
        recordingStatusText = findViewById(R.id.camera_elapsed);
        timerText = findViewById(R.id.camera_remaining);
        startButton = findViewById(R.id.camera_start);
        stopButton = findViewById(R.id.camera_stop);

        mediaAdapter = new FileListAdapter(this);
        mediaAdapter.itemListener = this::onItemClick;
        mediaList.setAdapter(mediaAdapter);

        findViewById(R.id.camera_back).setOnClickListener(v -> finish());
        codeButton.setOnClickListener(v -> onCodeClick());
        startButton.setOnClickListener(v -> onStartClick());
        stopButton.setOnClickListener(v -> stopRecording());
        // The lock icon shows whether a camera code is stored: it is closed when "camera" is
        // present among the tool codes.
        codeButton.setImageResource(toolCodes.prefs.contains("camera") ? R.drawable.ic_lock : R.drawable.ic_lock_open);

        // Static, so the service calls back whichever camera screen set it last; a newer screen
        // simply replaces an older one here.
        CameraRecordingService.listener = this;
        loadAd();
        loadMediaItems();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The state is read again on every resume, since the service may have started or stopped
        // while this screen was away; this also restarts the ticks removed in onPause.
        showRecordingState(CameraRecordingService.isRecording());
    }

    @Override
    protected void onPause() {
        // Ticks stop while the screen is hidden; onResume starts them again if a recording is
        // still running.
        handler.removeCallbacks(refreshTask);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Clears the listener only if it is still this screen, so a newer CameraActivity that has
        // already replaced it keeps receiving callbacks.
        if (CameraRecordingService.listener == this) {
            CameraRecordingService.listener = null;
        }
        handler.removeCallbacks(refreshTask);
        loadingDialog.dismissDialog();
        // Stops the list thread; loads that have not yet started are dropped.
        loader.shutdownNow();
        super.onDestroy();
    }

    /** Two digits at least: 5 gives "05", 123 gives "123". */
    public static String formatTime(long value) {
        // Locale.US keeps ASCII digits whatever the device language is.
        return String.format(Locale.US, "%02d", value);
    }

    private void onCodeClick() {
        // With a code stored, the dialog offers removal: choice 1 removes the code and opens the
        // lock icon, and any other answer keeps it.
        if (toolCodes.prefs.contains("camera")) {
            AppPrefs dialog = new AppPrefs(this, getString(R.string.camera_code),
                    getString(R.string.remove_code_message), getString(R.string.remove_code),
                    getString(R.string.keep_code), true);
            dialog.listener = choice -> {
                if (choice == 1) {
                    toolCodes.editor.remove("camera");
                    toolCodes.editor.apply();
                    codeButton.setImageResource(R.drawable.ic_lock_open);
                }
            };
            dialog.show();
            return;
        }
        // Without a code, a ConfirmDialog asks for one, and its answer goes to CallbackDispatcher
        // 13.
        ConfirmDialog dialog = new ConfirmDialog(this, getString(R.string.camera_code),
                getString(R.string.set_code_message), R.drawable.ic_lock);
        dialog.listener = new CallbackDispatcher(13, this, dialog);
        dialog.show();
    }

    /** The camera permission first, then the recording limit, then the recording. */
    private void onStartClick() {
        // The permission is asked on every start; when it is already granted, the launcher answers
        // at once and the limit dialog follows.
        cameraPermissionLauncher.launch(Manifest.permission.CAMERA);
    }

    private void onCameraPermission(Object granted) {
        if (Boolean.TRUE.equals(granted)) {
            showRecordingDialog();
            return;
        }
        AppPrefs dialog = new AppPrefs(this, getString(R.string.permission_needed),
                getString(R.string.camera_permission_message), getString(R.string.try_again),
                getString(R.string.open_settings), true);
        // As in the other tools: 0 opens the app's settings page, 1 asks again.
        dialog.listener = choice -> {
            if (choice == 0) {
                dialog.show();
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setData(Uri.fromParts("package", getPackageName(), null));
                startActivity(intent);
            } else if (choice == 1) {
                onStartClick();
            }
        };
        dialog.show();
    }

    /** Asks the recording limit ("duration"), then starts. */
    public void showRecordingDialog() {
        String[] limits = {getString(R.string.duration_20_min), getString(R.string.duration_1_hour),
                getString(R.string.duration_4_hours)};
        // Clamps the stored index to 0..2 so that a bad stored value still checks a valid row: 5
        // becomes 2 and -1 becomes 0; with nothing stored, 1 (one hour) is checked.
        int current = Math.max(0, Math.min(2, settings.prefs.getInt("duration", 1)));
        new AlertDialog.Builder(this)
                .setTitle(R.string.recording_limit)
                .setSingleChoiceItems(limits, current, (d, which) -> {
                    // Each pick is stored at once, so the chosen limit stays stored even if the
                    // dialog is then cancelled rather than started.
                    settings.editor.putInt("duration", which);
                    settings.editor.apply();
                })
                .setPositiveButton(R.string.start, (d, which) -> startRecording())
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    public void startRecording() {
        // The loading dialog and the disabled start button cover the wait until onRecordingStarted
        // and keep a double tap from sending a second start.
        loadingDialog.showDialog();
        startButton.setEnabled(false);
        Intent intent = new Intent(this, CameraRecordingService.class);
        intent.setAction(CameraRecordingService.ACTION_START);
        startForegroundService(intent);
    }

    public void stopRecording() {
        loadingDialog.showDialog();
        stopButton.setEnabled(false);
        // Ticks stop at once, so the times stop moving while the service finishes the file.
        handler.removeCallbacks(refreshTask);
        Intent intent = new Intent(this, CameraRecordingService.class);
        intent.setAction(CameraRecordingService.ACTION_STOP);
        startForegroundService(intent);
    }

    @Override
    public void onRecordingStarted() {
        loadingDialog.dismissDialog();
        showRecordingState(true);
        // Loads a fresh interstitial if none is held, so that one can be shown when this recording
        // stops.
        if (interstitialAd == null) {
            loadAd();
        }
    }

    @Override
    public void onRecordingStopped(File saved) {
        loadingDialog.dismissDialog();
        showRecordingState(false);
        // A null file means the recording was not kept; the list is reloaded either way.
        if (saved == null) {
            Toast.makeText(this, getString(R.string.recording_not_saved), Toast.LENGTH_SHORT).show();
        }
        loadMediaItems();
        if (interstitialAd != null) {
            // AdEventListener 0 receives the ad's full-screen events once it is shown.
            interstitialAd.setFullScreenContentCallback(new AdEventListener(0, this));
            interstitialAd.show(this);
        }
    }

    /** Running: the stop button and the ticking times. Idle: the start button, no times. */
    private void showRecordingState(boolean running) {
        // Both buttons are enabled again here, which undoes what startRecording and stopRecording
        // disabled.
        startButton.setEnabled(true);
        stopButton.setEnabled(true);
        startButton.setVisibility(running ? View.GONE : View.VISIBLE);
        stopButton.setVisibility(running ? View.VISIBLE : View.GONE);
        // Pending ticks are always removed before posting, so repeated calls, such as one per
        // resume, don't queue extra ticks.
        handler.removeCallbacks(refreshTask);
        if (running) {
            handler.post(refreshTask);
        } else {
            // Idle resets the blink flag and leaves the elapsed text visible and empty, whichever
            // tick it was on.
            elapsedShown = false;
            recordingStatusText.setVisibility(View.VISIBLE);
            recordingStatusText.setText("");
            timerText.setText("");
        }
    }

    /** Lists the recordings off the main thread, newest first; TaskRunnable 21 shows them. */
    public void loadMediaItems() {
        // The spinner shows and the empty label hides until TaskRunnable 21 receives the entries.
        progressIndicator.setVisibility(View.VISIBLE);
        emptyLabel.setVisibility(View.GONE);
        final File folder = CameraRecordingService.cameraFolder(this);
        // The folder scan and the describe calls run on the loader thread; only the finished list
        // crosses back to the main thread.
        loader.execute(() -> {
            LinkedList<FileEntry> entries = new LinkedList<>();
            // Only files are listed, newest first; every row gets the play icon, the list palette
            // and no picture.
            for (File file : FileUtils.newestFirst(folder, File::isFile)) {
                entries.add(new FileEntry(file, file.getName(), FileUtils.describe(file),
                        android.R.drawable.ic_media_play, 0, false));
            }
            runOnUiThread(new TaskRunnable(21, this, entries));
        });
    }

    /** A tap plays the recording; the menu icon opens its menu. */
    private void onItemClick(View view, int action, int position) {
        FileEntry entry = (FileEntry) mediaAdapter.items.get(position);
        if (action == 0) {
            // Playback uses a content Uri from the app's FileProvider with read access granted, so
            // the player app is never handed the private file path.
            Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", entry.file);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(uri, FileUtils.getMimeType(this, uri));
            try {
                startActivity(intent);
            } catch (Exception e) {
                Toast.makeText(this, getString(R.string.err_cannot_open_file), Toast.LENGTH_SHORT).show();
            }
        } else {
            PopupMenu menu = new PopupMenu(this, view);
            menu.inflate(R.menu.camera_recording);
            // RecordingMenuHandler receives the tapped entry, so its menu choices act on that
            // recording.
            menu.mMenuItemClickListener = new RecordingMenuHandler(this, entry);
            MenuPopupHelper popupHelper = menu.mPopup;
            // The popup is shown only if it is not already open, so a quick second tap does not
            // open it twice.
            if (!popupHelper.isShowing()) {
                popupHelper.showPopup(0, 0, false, false);
            }
        }
    }

    /** The copy's document was created: the recording is copied into it. */
    private void onCopyDocument(Object answer) {
        ActivityResult result = (ActivityResult) answer;
        // Nothing happens when the picker is cancelled, when it returns no Uri, or when no
        // recording was chosen for the copy.
        if (result.getResultCode() != Activity.RESULT_OK || result.getData() == null || result.getData().getData() == null || exportSource == null) {
            return;
        }
        loadingDialog.showDialog();
        // FileTask 3 copies exportSource into the chosen document; its callback hides the loading
        // dialog and reports success or failure in a toast.
        new FileTask(3, success -> {
            loadingDialog.dismissDialog();
            Toast.makeText(this, getString(success ? R.string.save_file_succes : R.string.save_file_err),
                    Toast.LENGTH_SHORT).show();
        }).copyToUri(this, exportSource, result.getData().getData());
    }

    public void loadAd() {
        // A load is asked only while no ad is held; InterstitialLoadCallback 0 receives the
        // outcome.
        if (interstitialAd == null) {
            AdManager.getInstance(getApplicationContext())
                    .loadInterstitial(NotesActivity.INTERSTITIAL_UNIT, new InterstitialLoadCallback(this, 0));
        }
    }
}
