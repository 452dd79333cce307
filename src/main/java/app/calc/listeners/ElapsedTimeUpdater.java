/*
 * Runnable that drives the voice recorder's on-screen timer. Kind 0 performs one tick, while kind
 * 1 and any other value only post activity.refreshTask to the activity handler at once. A tick
 * reads the start time from the RecordingTimer singleton and the chosen duration from settings,
 * writes elapsed and remaining time into statusText and remainingText, and schedules refreshTask
 * again 500 ms later.
 */
package app.calc.listeners;

import obvevio.apps.calculatoractions.R;

import android.view.View;

import obvevio.apps.calculatoractions.VoiceActivity;

import recording.RecordingTimer;

public final class ElapsedTimeUpdater implements Runnable {

    public final int kind;
    public final VoiceActivity activity;

    public ElapsedTimeUpdater(VoiceActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                try {
                    // Option 0 is 20 minutes, option 1 (also the default when unset) is 1 hour and
                    // option 2 is 4 hours, all in milliseconds; any other value leaves the total
                    // at 0, so remaining becomes negative.
                    int selectedOption = activity.settings.prefs.getInt("duration", 1);
                    long totalRecordingTime = 0;
                    if (selectedOption == 0) {
                        totalRecordingTime = 1200000;
                    } else if (selectedOption == 1) {
                        totalRecordingTime = 3600000;
                    } else if (selectedOption == 2) {
                        totalRecordingTime = 14400000;
                    }

                    long recordedTime = System.currentTimeMillis() - RecordingTimer.getInstance().startTime;
                    long remaining = totalRecordingTime - (System.currentTimeMillis() - RecordingTimer.getInstance().startTime);


                    // Example: 5,000,000 ms elapsed is 5000 s, which gives 1 hour, 23 minutes and
                    // 20 seconds, each part passed through padTwoDigits and joined with colons.
                    long hoursSince = (recordedTime / 1000) / 60 / 60;
                    long minSince = (recordedTime / 1000) / 60 % 60;
                    long secSince = (recordedTime / 1000) % 60 % 60;

                    long remainingHours = (remaining / 1000) / 60 / 60;
                    long remainingMin = (remaining / 1000) / 60 % 60;
                    long remainingSec = (remaining / 1000) % 60 % 60;
                    String remainingString;
                    // Units are dropped as the time shrinks: 3,725,000 ms gives hours, minutes and
                    // seconds (1, 2, 5), 90,000 ms gives minutes and seconds (1, 30), and anything
                    // under a minute, including a negative value, gives seconds only.
                    if (remaining >= 3600000) {
                        remainingString = VoiceActivity.padTwoDigits(remainingHours)
                                + "h " + VoiceActivity.padTwoDigits(remainingMin) + "m "
                                + VoiceActivity.padTwoDigits(remainingSec) + "s";
                    } else if (remaining >= 60000) {
                        remainingString = VoiceActivity.padTwoDigits(remainingMin) + "m "
                                + VoiceActivity.padTwoDigits(remainingSec) + "s";
                    } else {
                        remainingString = VoiceActivity.padTwoDigits(remainingSec) + "s";
                    }

                    // When the timer is not running, the status text is forced visible and keeps
                    // its current text.
                    if (!RecordingTimer.getInstance().running) {
                        activity.statusText.setVisibility(View.VISIBLE);
                    } else {
                        // Blink the elapsed time on every tick
                        activity.elapsedShown = !activity.elapsedShown;
                        activity.statusText.setVisibility((activity.elapsedShown) ? View.VISIBLE : View.INVISIBLE);
                        activity.statusText.setText(VoiceActivity.padTwoDigits(hoursSince) + ":" + VoiceActivity.padTwoDigits(minSince) + ":" + VoiceActivity.padTwoDigits(secSince));
                    }
                    activity.remainingText.setText(activity.getString(R.string.remaining_time, remainingString));
                    // If anything above throws, the exception is swallowed and this reschedule is
                    // skipped, so no further tick follows from this one.
                    activity.handler.postDelayed(activity.refreshTask, 500L);
                } catch (Exception ignored) {
                }
                return;
            case 1:
                // Posting through the handler moves the tick onto the handler's thread;
                // VoiceDialogCallback runs kind 1 on a background executor thread for exactly
                // this.
                activity.handler.post(activity.refreshTask);
                return;
            default:
                activity.handler.post(activity.refreshTask);
        }
    }
}
