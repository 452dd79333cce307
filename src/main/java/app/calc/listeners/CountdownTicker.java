/*
 * Drives the camera screen's recording timer on the activity's handler. Modes other than 1 only
 * post activity.refreshTask at once. Mode 1 computes the elapsed time and the time left from
 * RecordingTimer's start time and the "duration" preference, updates the two text views, and
 * reposts refreshTask 500 ms later, so the display keeps updating for as long as each pass
 * succeeds.
 */
package app.calc.listeners;

import recording.RecordingTimer;

import android.view.View;

import obvevio.apps.calculatoractions.CameraActivity;
import obvevio.apps.calculatoractions.R;

public final class CountdownTicker implements Runnable {

    /**
     * 1 runs one display update; 0 and every other value just post refreshTask immediately.
     */
    public final int mode;
    public final CameraActivity activity;

    public CountdownTicker(CameraActivity activity, int mode) {
        this.mode = mode;
        this.activity=activity;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                activity.handler.post(activity.refreshTask);
                break;
            case 1:
                try {
                    final int selectedVal = activity.settings.prefs.getInt("duration", 1);
                    long limitMillis = 0;
                    // The stored choice maps 0 to 20 minutes, 1 (also the default when unset) to 1
                    // hour and 2 to 4 hours; any other value leaves the limit at 0, so the time
                    // left goes negative.
                    if (selectedVal == 0)
                        limitMillis = 1000 * 60 * 20;
                    if (selectedVal == 1)
                        limitMillis = 1000 * 60 * 60;
                    if (selectedVal == 2)
                        limitMillis = 1000 * 60 * 60 * 4;
                    final RecordingTimer rec = RecordingTimer.getInstance();
                    final long time = System.currentTimeMillis() - rec.startTime;

                    final RecordingTimer rec1 = RecordingTimer.getInstance();
                    // Example: with a 20 minute limit (1,200,000 ms) and 330,000 ms elapsed,
                    // available is 870,000 ms.
                    final long available = limitMillis - (System.currentTimeMillis() - rec1.startTime);

                    final long hour = time / 1000 / 60 / 60;
                    final long minutes = time / 1000 / 60 % 60;
                    final long seconds = time / 1000 % 60 % 60;

                    String diff;
                    final long hour1 = available / 1000 / 60 / 60;
                    final long minutes1 = available / 1000 / 60 % 60;
                    final long seconds1 = available / 1000 % 60 % 60;
                    // Tracing 870,000 ms: it is under one hour but at least one minute, so diff is
                    // the formatted 14 minutes and 30 seconds with the "m " and "s" suffixes.
                    if (available >= 60 * 60 * 1000)
                        diff = CameraActivity.formatTime(hour1) + "h " + CameraActivity.formatTime(minutes1) + "m " + CameraActivity.formatTime(seconds1) + "s";
                    else if (available >= 60 * 1000)
                        diff = CameraActivity.formatTime(minutes1) + "m " + CameraActivity.formatTime(seconds1) + "s";
                    else
                        diff = CameraActivity.formatTime(seconds1) + "s";

                    // Each tick flips elapsedShown, so at the 500 ms rate the elapsed time is hidden on
                    // every other tick.
                    if (RecordingTimer.getInstance().running) {
                        // Blink the elapsed time while recording
                        boolean wasShown = activity.elapsedShown;
                        activity.elapsedShown = !wasShown;
                        activity.recordingStatusText.setVisibility(wasShown ? View.INVISIBLE : View.VISIBLE);
                        activity.recordingStatusText.setText(CameraActivity.formatTime(hour) + ":" + CameraActivity.formatTime(minutes) + ":" + CameraActivity.formatTime(seconds));
                    } else {
                        activity.recordingStatusText.setVisibility(View.VISIBLE);
                    }

                    activity.timerText.setText(activity.getString(R.string.timer_recording_status_desc, diff));
                    // Reached only if nothing above threw; an exception is swallowed by the catch
                    // and skips this repost, which stops the updates until something posts
                    // refreshTask again.
                    activity.handler.postDelayed(activity.refreshTask, 500);
                } catch (Exception ignored) {
                }
                break;
            default:
                activity.handler.post(activity.refreshTask);
                break;
        }
    }
}
