/*
 * Holds in one shared object when the current recording started and whether it runs, and reads the
 * recording limit from the recorder settings.
 */
package recording;

import android.content.Context;

import obvevio.apps.calculatoractions.CameraActivity;

/**
 * Process-wide state of the running recording: when it started and whether it runs. The
 * recording services write it, the screens' ticks read it.
 */
public final class RecordingTimer {

    private static final RecordingTimer INSTANCE = new RecordingTimer();

    /**
     * volatile, so ticks on other threads see the services' latest writes.
     */
    public volatile long startTime;
    public volatile boolean running;

    private RecordingTimer() {
    }

    public static RecordingTimer getInstance() {
        return INSTANCE;
    }

    public void start(long now) {
        startTime = now;
        running = true;
    }

    public void stop() {
        // startTime is kept, so the last start stays readable after a stop.
        running = false;
    }

    /** The recording limit in ms that "duration" picks (0: 20 min, 1: 1 h, the default, 2: 4 h), read as the limit dialog reads it. */
    public static long limitMillis(Context context) {
        int duration = context.getSharedPreferences(CameraActivity.RECORDER_SETTINGS, Context.MODE_PRIVATE).getInt("duration", 1);
        // An out-of-range value is clamped, for example 5 gives index 2 (14,400,000 ms) and -1
        // gives index 0 (1,200,000 ms).
        return new long[] {1_200_000L, 3_600_000L, 14_400_000L}[Math.max(0, Math.min(2, duration))];
    }
}
