/*
 * Records microphone audio as AAC in an MPEG-4 container from a foreground service. Every command
 * enters the foreground first, then starts or stops; anything but ACTION_START stops.
 * MediaRecorder writes through a FileOutputStream's descriptor. The recorder, the stream and the
 * file sit in static fields so that a later instance's stop finds them. finish always stops the
 * timer, reports through the main handler, leaves the foreground and stops the service.
 */
package obvevio.apps.calculatoractions.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import app.calc.listeners.VoiceDialogCallback;

import obvevio.apps.calculatoractions.R;

import recording.RecordingTimer;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Records the microphone into the app's voice folder. "obvevio.apps.calculatoractions.start"
 * starts a recording, "obvevio.apps.calculatoractions.stop" ends it. Both arrive through
 * startForegroundService, so the service enters the foreground on each. The start is reported
 * as onRecordingSaved(2, null) and the stop as onRecordingSaved(-1, file), with a null file when
 * nothing was saved, to the callback the voice screen registered.
 */
public class VoiceRecordingService extends Service {

    public static final String ACTION_START = "obvevio.apps.calculatoractions.start";
    public static final String ACTION_STOP = "obvevio.apps.calculatoractions.stop";
    public static final String CHANNEL_ID = "voice_recording";
    /**
     * Differs from CameraRecordingService's 3102, so each service keeps its own notification.
     */
    public static final int NOTIFICATION_ID = 3101;

    /** The screen's callback; the voice screen sets it while it exists. */
    public static volatile VoiceDialogCallback callback;

    // The recording belongs to the process, not to one service object: whichever instance the
    // stop reaches finds it.
    private static MediaRecorder recorder;
    private static FileOutputStream output;
    private static File outputFile;
    /**
     * Used both for the recording limit and to post every report onto the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** Ends the recording when its limit is reached, as the stop button does. */
    private final Runnable limitStop = this::stopRecording;

    /** The app's folder of voice recordings. */
    public static File voiceFolder(Context context) {
        File folder = new File(context.getFilesDir(), "voice");
        if (!folder.isDirectory()) {
            folder.mkdirs();
        }
        return folder;
    }

    /** True while a recording runs. */
    public static boolean isRecording() {
        return recorder != null;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Done before the action is read, so a stop command also calls startForeground before
        // finish removes it.
        enterForeground();
        String action = intent != null ? intent.getAction() : null;
        if (ACTION_START.equals(action)) {
            startRecording();
        } else {
            stopRecording();
        }
        // After the process is killed the service is not restarted, so a lost recording stays
        // lost.
        return START_NOT_STICKY;
    }

    private void enterForeground() {
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null && manager.getNotificationChannel(CHANNEL_ID) == null) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    getString(R.string.voice_recording_channel), NotificationManager.IMPORTANCE_LOW));
        }
        Notification notification = new Notification.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_mic)
                .setContentTitle(getString(R.string.voice_recording_notification))
                .setOngoing(true)
                .build();
        // From API 30 the microphone foreground type is passed along with the notification.
        if (Build.VERSION.SDK_INT >= 30) {
            startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE);
        } else {
            startForeground(NOTIFICATION_ID, notification);
        }
    }

    private void startRecording() {
        if (recorder != null) {
            // Already recording: the screen just shows the running state again.
            report(2, null);
            return;
        }
        String stamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        File file = utils.FileUtils.uniqueFile(voiceFolder(this), "Voice_" + stamp + ".m4a");
        // The context constructor exists from API 31; older versions use the no-argument one.
        MediaRecorder mediaRecorder = Build.VERSION.SDK_INT >= 31 ? new MediaRecorder(this) : new MediaRecorder();
        try {
            // The stream is opened first so its descriptor can be handed to setOutputFile below.
            output = new FileOutputStream(file);
            // MediaRecorder needs this order: source, then output format, then encoder and its
            // settings, then the output, prepare and start.
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            // 128 kbit/s at a 44.1 kHz sample rate.
            mediaRecorder.setAudioEncodingBitRate(128000);
            mediaRecorder.setAudioSamplingRate(44100);
            mediaRecorder.setOutputFile(output.getFD());
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (Exception e) {
            // Any failure while setting up or starting releases the recorder, closes the stream,
            // removes the empty file and reports -1 with a null file.
            mediaRecorder.release();
            closeOutput();
            file.delete();
            finish(null);
            return;
        }
        // The static fields are set only after a successful start, so isRecording() stays false
        // when setup fails.
        recorder = mediaRecorder;
        outputFile = file;
        RecordingTimer.getInstance().start(System.currentTimeMillis());
        mainHandler.postDelayed(limitStop, RecordingTimer.limitMillis(this));
        // The running state is reported only after the timer and the limit are armed.
        report(2, null);
    }

    private void stopRecording() {
        // Cancels the pending limit so it cannot end a later recording.
        mainHandler.removeCallbacks(limitStop);
        File saved = null;
        if (recorder != null) {
            try {
                recorder.stop();
                // saved is set only when stop() succeeds, so a failed stop reports no file.
                saved = outputFile;
            } catch (RuntimeException e) {
                // Stopped before any audio was captured: nothing usable was written.
                if (outputFile != null) {
                    outputFile.delete();
                }
            }
            // The recorder is released and the stream closed whether or not stop() succeeded.
            recorder.release();
            recorder = null;
            closeOutput();
        }
        outputFile = null;
        // A stop with no recording running, for example, still reaches finish and reports -1 with
        // null.
        finish(saved != null && saved.exists() ? saved : null);
    }

    private void finish(File saved) {
        // Order: the timer stops, the result is posted, the notification is removed and the
        // service stops.
        RecordingTimer.getInstance().stop();
        report(-1, saved);
        stopForeground(STOP_FOREGROUND_REMOVE);
        stopSelf();
    }

    private void closeOutput() {
        if (output != null) {
            try {
                // Close errors are ignored, and the field is cleared either way so that a second
                // close does nothing.
                output.close();
            } catch (Exception ignored) {
            }
            output = null;
        }
    }

    private void report(int result, File file) {
        // The callback is read when the post runs. A screen that has gone by then gets nothing,
        // and the report is dropped.
        mainHandler.post(() -> {
            VoiceDialogCallback target = callback;
            if (target != null) {
                target.onRecordingSaved(result, file);
            }
        });
    }

    @Override
    public void onDestroy() {
        mainHandler.removeCallbacks(limitStop);
        // A destroy during a recording stops and releases it without reporting to the callback;
        // the file stays as written.
        if (recorder != null) {
            try {
                recorder.stop();
            } catch (RuntimeException ignored) {
            }
            recorder.release();
            recorder = null;
            closeOutput();
            RecordingTimer.getInstance().stop();
        }
        super.onDestroy();
    }
}
