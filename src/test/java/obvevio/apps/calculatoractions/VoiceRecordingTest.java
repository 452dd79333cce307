/*
 * Drives the voice screen and its recording service under Robolectric through start, timed ticks
 * and stop, and checks that the saved file reaches the list. Robolectric only records started
 * services, so each screen action that starts the service is followed by serve(), which hands that
 * intent to a ServiceController. Time moves by advancing the main looper, whose clock the service
 * and the tick read. The RecordingTimer singleton and VoiceRecordingService.isRecording are
 * static, so they carry over between tests unless reset. The last test calls refreshTask directly
 * to check the elapsed and remaining formats and the blink.
 */
package obvevio.apps.calculatoractions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;

import models.FileEntry;
import obvevio.apps.calculatoractions.service.VoiceRecordingService;
import recording.RecordingTimer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystem;

/** The tick and the service read System.currentTimeMillis: instrumented, it is the looper's clock. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"app.calc.listeners", "obvevio.apps.calculatoractions.service"})
public class VoiceRecordingTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private VoiceActivity a;

    @Before
    public void start() {
        // The shared timer is stopped before the activity is built, so the screen set up below
        // sees no recording left running by an earlier test.
        RecordingTimer.getInstance().stop();
        // The permission is granted before setup so the screen built next already holds it.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        a = Robolectric.buildActivity(VoiceActivity.class).setup().get();
    }

    private static void idle() {
        // Runs only the tasks that are due now; the looper clock does not move.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(TextView v) {
        return v.getText().toString();
    }

    /** Hands the service intent the screen started to the service, as the system does. */
    private ServiceController<VoiceRecordingService> serve(ServiceController<VoiceRecordingService> c, String action) {
        Intent intent = shadowOf(app).getNextStartedService();
        // Checking the action makes a start and stop sent in the wrong order fail here.
        assertEquals(action, intent.getAction());
        // The controller is created on the first call only; later calls reuse it, so the stop
        // reaches the same service instance that started.
        if (c == null) c = Robolectric.buildService(VoiceRecordingService.class, intent).create();
        c.withIntent(intent).startCommand(0, 1);
        idle();
        return c;
    }

    @Test
    public void startAndStopThroughTheServiceGiveAListedRecording() throws Exception {
        a.startCard.performClick();
        idle();
        AlertDialog limit = (AlertDialog) ShadowDialog.getLatestDialog();
        // Position 2 is the third choice, the 4 h limit: 4 h minus the 2 min 5 s elapsed below
        // gives the 3h 57m 55s asserted later.
        limit.getListView().performItemClick(null, 2, 2);
        limit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        ServiceController<VoiceRecordingService> service = serve(null, "obvevio.apps.calculatoractions.start");
        assertNotNull(shadowOf(service.get()).getLastForegroundNotification());
        assertTrue(VoiceRecordingService.isRecording() && RecordingTimer.getInstance().running);
        assertEquals(View.GONE, a.startCard.getVisibility());
        assertEquals(View.VISIBLE, a.activeCard.getVisibility());

        // Advancing 125,200 ms runs every tick that falls due; 125 s formats as 00:02:05.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(125_200));
        // The first tick follows the service's start by a few ms of the clock: a second either way.
        assertTrue(text(a.statusText).matches("00:02:0[45]"));
        assertTrue(text(a.remainingText).matches(a.getString(R.string.remaining_time, "03h 57m 5[45]s")));

        a.stopCard.performClick();
        // The saving text is shown on click, before the service has handled the stop.
        assertEquals(a.getString(R.string.saving_recording), text(a.statusText));
        serve(service, "obvevio.apps.calculatoractions.stop");
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        assertFalse(VoiceRecordingService.isRecording() || RecordingTimer.getInstance().running);
        // The list fills after work that the looper clock does not drive, so the loop waits in
        // real time, up to 300 × 10 ms = 3 s, and idles each round so posted results reach the
        // adapter.
        for (int i = 0; i < 300 && a.adapter.items.isEmpty(); i++) {
            Thread.sleep(10);
            idle();
        }
        FileEntry entry = (FileEntry) a.adapter.items.get(0);
        assertEquals(VoiceRecordingService.voiceFolder(a), entry.file.getParentFile());
        assertTrue(entry.file.getName().matches("Voice_\\d{8}_\\d{6}\\.m4a"));
        assertEquals(View.GONE, a.emptyText.getVisibility());
        assertEquals(View.VISIBLE, a.startCard.getVisibility());
        assertEquals(View.GONE, a.activeCard.getVisibility());
    }

    @Test
    public void theChosenLimitEndsTheRecordingAndListsIt() throws Exception {
        // In the tick table, duration 0 is the 20-minute limit, which is 1,200,000 ms.
        a.settings.editor.putInt("duration", 0).commit();
        new app.calc.listeners.VoiceDialogCallback(a, 2).onResult(true);
        ServiceController<VoiceRecordingService> service = serve(null, "obvevio.apps.calculatoractions.start");
        // At 1,199,000 ms the limit is not yet reached; the next 1,000 ms reaches 1,200,000 ms and
        // the service stops itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1_199_000));
        assertTrue(VoiceRecordingService.isRecording());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1_000));
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        assertFalse(VoiceRecordingService.isRecording() || RecordingTimer.getInstance().running);
        for (int i = 0; i < 300 && a.adapter.items.isEmpty(); i++) {
            Thread.sleep(10);
            idle();
        }
        assertEquals(VoiceRecordingService.voiceFolder(a), ((FileEntry) a.adapter.items.get(0)).file.getParentFile());
        assertEquals(View.VISIBLE, a.startCard.getVisibility());
    }

    @Test
    public void tickFormatsElapsedAndRemainingAndBlinks() {
        // duration: elapsed ms -> remaining text ("duration" 0/1/2 is 20 min, 1 h, 4 h; others 0)
        Object[][] cases = {
                {0, 1_199_500L, "00s"}, {1, 2_400L, "59m 57s"}, {9, 61_500L, "-1s"},
                {2, 3_725_500L, "02h 57m 54s"}};
        // Worked examples: with limit 1 h, 3,600,000 − 2,400 = 3,597,600 ms gives 59m 57s; with
        // limit 4 h, 14,400,000 − 3,725,500 = 10,674,500 ms gives 02h 57m 54s; in case 0, 500 ms
        // left shows as 00s.
        for (Object[] c : cases) {
            a.settings.editor.putInt("duration", (Integer) c[0]).commit();
            // Back-dating the start on the shadow clock that the instrumented code reads makes the
            // elapsed time exactly c[1].
            RecordingTimer.getInstance().start(ShadowSystem.currentTimeMillis() - (Long) c[1]);
            a.refreshTask.run();
            assertEquals(a.getString(R.string.remaining_time, c[2]), text(a.remainingText));
        }
        // The status text comes from the last case: 3,725.5 s elapsed is 1 h 2 min 5 s.
        assertEquals("01:02:05", text(a.statusText));
        int shown = a.statusText.getVisibility();
        a.refreshTask.run();
        // While the timer runs, each call flips the status text between visible and invisible.
        assertEquals(shown == View.VISIBLE ? View.INVISIBLE : View.VISIBLE, a.statusText.getVisibility());
        // Any pending run of the task is removed so it cannot fire during the stopped-timer check
        // below.
        a.handler.removeCallbacks(a.refreshTask);

        RecordingTimer.getInstance().stop();
        a.statusText.setVisibility(View.INVISIBLE);
        // With the timer stopped, a run makes the text visible again and leaves the last elapsed
        // value unchanged.
        a.refreshTask.run();
        assertEquals(View.VISIBLE, a.statusText.getVisibility());
        assertEquals("01:02:05", text(a.statusText));
        assertEquals("07", VoiceActivity.padTwoDigits(7));
    }
}
