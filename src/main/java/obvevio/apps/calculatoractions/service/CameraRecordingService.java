/*
 * Records video from the back camera into the app's camera folder from a foreground service. Every
 * start command puts the service in the foreground and then starts or stops; any action other than
 * ACTION_START, and a null intent, count as a stop. Starting waits on the main executor for the
 * camera provider, binds a VideoCapture to this service's lifecycle, starts the Recording and arms
 * a timer that stops it at the configured limit. Stopping only asks the Recording to end. The
 * Finalize event then unbinds the camera, decides whether the file is kept and calls finish, which
 * reports to the listener, drops the notification and stops the service.
 */
package obvevio.apps.calculatoractions.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.camera.core.CameraSelector;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.video.FileOutputOptions;
import androidx.camera.video.Recorder;
import androidx.camera.video.Recording;
import androidx.camera.video.VideoCapture;
import androidx.camera.video.VideoRecordEvent;
import androidx.lifecycle.LifecycleService;

import com.google.common.util.concurrent.ListenableFuture;

import obvevio.apps.calculatoractions.R;

import recording.RecordingTimer;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Records video with the camera while no screen shows it. ACTION_START binds a VideoCapture to the
 * back camera on this service's lifecycle and records through it into the app's camera folder,
 * ACTION_STOP ends it; the service is in the foreground meanwhile. The screen's listener hears
 * when recording starts and which file it saved (null when none).
 */
public class CameraRecordingService extends LifecycleService {

    public static final String ACTION_START = "obvevio.apps.calculatoractions.camera.start";
    public static final String ACTION_STOP = "obvevio.apps.calculatoractions.camera.stop";
    public static final String CHANNEL_ID = "camera_recording";
    /**
     * Differs from VoiceRecordingService's 3101, so the two notifications do not replace each
     * other.
     */
    public static final int NOTIFICATION_ID = 3102;

    /** Hears the recording's start and end on the main thread. */
    public interface Listener {
        void onRecordingStarted();

        void onRecordingStopped(File saved);
    }

    /** The camera screen's listener, set while it exists. */
    public static volatile Listener listener;

    // The recording belongs to the process, not to one service object: whichever instance the
    // stop reaches finds it.
    private static Recording recording;
    /**
     * Set just before the recording starts and cleared when Finalize is handled, so the event
     * handler knows which file to keep or delete.
     */
    private static File outputFile;
    /**
     * Kept with videoCapture so that the Finalize handler unbinds the same use case that record
     * bound.
     */
    private static ProcessCameraProvider cameraProvider;
    private static VideoCapture<Recorder> videoCapture;
    /**
     * Runs limitStop on the main thread, the same thread the provider listener and the record
     * events use.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** Ends the recording when its limit is reached, as the stop button does. */
    private final Runnable limitStop = this::stopRecording;

    /** The app's folder of camera recordings. */
    public static File cameraFolder(Context context) {
        File folder = new File(context.getFilesDir(), "camera");
        if (!folder.isDirectory()) {
            folder.mkdirs();
        }
        return folder;
    }

    /** True while a recording runs. */
    public static boolean isRecording() {
        return recording != null;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // LifecycleService moves its lifecycle forward here, and bindToLifecycle needs that
        // lifecycle to open the camera.
        super.onStartCommand(intent, flags, startId);
        // Entered before the action is read, so the camera is in use only while the service is in
        // the foreground.
        enterForeground();
        String action = intent != null ? intent.getAction() : null;
        if (ACTION_START.equals(action)) {
            startRecording();
        } else {
            stopRecording();
        }
        // If the system kills the process, the service is not restarted and the recording does not
        // resume.
        return START_NOT_STICKY;
    }

    private void enterForeground() {
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // The channel is made on the first command only; later commands find it and reuse it.
        if (manager != null && manager.getNotificationChannel(CHANNEL_ID) == null) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    getString(R.string.camera_recording_channel), NotificationManager.IMPORTANCE_LOW));
        }
        Notification notification = new Notification.Builder(this, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_menu_camera)
                .setContentTitle(getString(R.string.camera_recording_notification))
                .setOngoing(true)
                .build();
        // From API 30 the camera foreground type is passed along with the notification.
        if (Build.VERSION.SDK_INT >= 30) {
            startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_CAMERA);
        } else {
            startForeground(NOTIFICATION_ID, notification);
        }
    }

    private void startRecording() {
        // A second start while recording only tells the screen again that it is running.
        if (recording != null) {
            notifyStarted();
            return;
        }
        ListenableFuture<ProcessCameraProvider> provider = ProcessCameraProvider.getInstance(this);
        // record runs on the main thread once the provider future completes.
        provider.addListener(() -> record(provider), getMainExecutor());
    }

    /** Binds a VideoCapture on a new Recorder to the back camera and records through it. */
    private void record(ListenableFuture<ProcessCameraProvider> provider) {
        try {
            // The future is already done here, so get() does not wait; its failure ends the
            // service with a null file.
            cameraProvider = provider.get();
        } catch (Exception e) {
            finish(null);
            return;
        }
        String stamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        // The name carries the local time to the second, in the form Video_yyyyMMdd_HHmmss.mp4,
        // handed to uniqueFile together with the folder.
        File file = utils.FileUtils.uniqueFile(cameraFolder(this), "Video_" + stamp + ".mp4");
        videoCapture = VideoCapture.withOutput(new Recorder.Builder().build());
        // The use case is unbound again when Finalize is handled.
        cameraProvider.bindToLifecycle(this, CameraSelector.DEFAULT_BACK_CAMERA, videoCapture);
        outputFile = file;
        recording = videoCapture.getOutput().prepareRecording(this, new FileOutputOptions.Builder(file).build())
                .start(getMainExecutor(), this::onEvent);
        // The timer starts when the recording is requested, not when its Start event arrives.
        RecordingTimer.getInstance().start(System.currentTimeMillis());
        // For example, the default duration 1 gives 3,600,000 ms, so the stop fires after one
        // hour.
        mainHandler.postDelayed(limitStop, RecordingTimer.limitMillis(this));
    }

    private void stopRecording() {
        // Removing the pending limit first keeps it from firing into a later recording.
        mainHandler.removeCallbacks(limitStop);
        // With no recording running there is no Finalize to wait for, so the service finishes at
        // once with no file.
        if (recording == null) {
            finish(null);
            return;
        }
        Recording current = recording;
        // Cleared before stop(), so isRecording() is false at once; the saved file comes later
        // through the Finalize event.
        recording = null;
        current.stop();
    }

    private void onEvent(VideoRecordEvent event) {
        // Only Start and Finalize are handled; other events, such as status updates, are ignored.
        if (event instanceof VideoRecordEvent.Start) {
            notifyStarted();
        } else if (event instanceof VideoRecordEvent.Finalize) {
            recording = null;
            cameraProvider.unbind(videoCapture);
            File saved = outputFile;
            outputFile = null;
            // The file is kept only when it finalized without error and exists on disk; otherwise
            // any partial file is deleted and null is reported.
            if (((VideoRecordEvent.Finalize) event).hasError() || saved == null || !saved.exists()) {
                if (saved != null) {
                    saved.delete();
                }
                saved = null;
            }
            finish(saved);
        }
    }

    private void notifyStarted() {
        Listener target = listener;
        if (target != null) {
            target.onRecordingStarted();
        }
    }

    /**
     * Order: the timer stops, the listener hears the result, the notification is removed and the
     * service stops.
     */
    private void finish(File saved) {
        RecordingTimer.getInstance().stop();
        Listener target = listener;
        if (target != null) {
            target.onRecordingStopped(saved);
        }
        stopForeground(STOP_FOREGROUND_REMOVE);
        stopSelf();
    }

    @Override
    public void onDestroy() {
        mainHandler.removeCallbacks(limitStop);
        // A destroy while recording stops it here. The finally handled Finalize event has no
        // finish left to reach.
        if (recording != null) {
            recording.stop();
            recording = null;
        }
        super.onDestroy();
    }
}
