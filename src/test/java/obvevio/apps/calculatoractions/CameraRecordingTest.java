/*
 * Robolectric tests of CameraActivity together with CameraRecordingService. They cover starting
 * from the limit dialog, the foreground service, the timer texts as the clock advances, stopping
 * by hand or by the chosen limit, and the finished file appearing in the media list. The screen
 * only starts service intents, and serve hands each one to a ServiceController as the system
 * would. Because the listed packages are instrumented, idling the looper for a duration moves the
 * clock that the ticks and the service read.
 */
package obvevio.apps.calculatoractions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import models.FileEntry;
import obvevio.apps.calculatoractions.service.CameraRecordingService;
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

/** The recorders' ticks and services read System.currentTimeMillis: instrumented, it is the looper's clock. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"app.calc.listeners", "obvevio.apps.calculatoractions.service"})
public class CameraRecordingTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private CameraActivity a;

    @Before
    public void start() {
        // RecordingTimer is a shared singleton; start then stop leaves it stopped whatever an
        // earlier test did.
        RecordingTimer.getInstance().start(0);
        RecordingTimer.getInstance().stop();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        a = Robolectric.buildActivity(CameraActivity.class).setup().get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(View v) {
        return ((android.widget.TextView) v).getText().toString();
    }

    /** Hands the service intent the screen started to the service, as the system does. */
    private ServiceController<CameraRecordingService> serve(ServiceController<CameraRecordingService> c, String action) {
        // The intent must carry the expected action; a null controller creates the service from
        // it, otherwise the same instance gets the next command.
        Intent intent = shadowOf(app).getNextStartedService();
        assertEquals(action, intent.getAction());
        if (c == null) c = Robolectric.buildService(CameraRecordingService.class, intent).create();
        c.withIntent(intent).startCommand(0, 1);
        idle();
        return c;
    }

    @Test
    public void startAndStopGiveAListedRecording() throws Exception {
        a.findViewById(R.id.camera_start).performClick();
        idle();
        AlertDialog limit = (AlertDialog) ShadowDialog.getLatestDialog();
        // Picking item 0 and confirming stores "duration" 0; the default of 1 in getInt shows it
        // was really written.
        limit.getListView().performItemClick(null, 0, 0);
        limit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(0, a.settings.prefs.getInt("duration", 1));
        ServiceController<CameraRecordingService> service = serve(null, CameraRecordingService.ACTION_START);
        // The service must still be in the foreground while recording.
        assertFalse(shadowOf(service.get()).isForegroundStopped());
        assertEquals(View.VISIBLE, a.stopButton.getVisibility());
        assertEquals(View.GONE, a.startButton.getVisibility());

        // After 61.2 s, the remaining time on the 20-minute limit is 1200 - 61.2 = 1138.8 s, which
        // shows as 18m 58s or 59s given the start offset.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(61_200));
        // The first tick follows the service's start by a few ms of the clock: a second either way.
        assertTrue(text(a.recordingStatusText).matches("00:01:0[01]"));
        assertTrue(text(a.timerText).matches(a.getString(R.string.timer_recording_status_desc, "18m 5[89]s")));

        // Stop sends ACTION_STOP; the service stops itself and the shared timer halts.
        a.stopButton.performClick();
        serve(service, CameraRecordingService.ACTION_STOP);
        assertFalse(RecordingTimer.getInstance().running);
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        // The file appears asynchronously, so the list is polled up to 300 times 10 ms, idling the
        // looper each time.
        for (int i = 0; i < 300 && a.mediaAdapter.items.isEmpty(); i++) {
            Thread.sleep(10);
            idle();
        }
        FileEntry entry = (FileEntry) a.mediaAdapter.items.get(0);
        assertEquals(CameraRecordingService.cameraFolder(a), entry.file.getParentFile());
        // The name carries an eight-digit date and six-digit time, and the file must not be empty.
        assertTrue(entry.file.getName().matches("Video_\\d{8}_\\d{6}\\.mp4") && entry.file.length() > 0);
        assertEquals(View.GONE, a.emptyLabel.getVisibility());
        assertEquals(View.VISIBLE, a.startButton.getVisibility());
    }

    @Test
    public void theChosenLimitEndsTheRecordingAndListsIt() throws Exception {
        // commit writes synchronously, so startRecording reads the new value.
        a.settings.editor.putInt("duration", 0).commit();
        a.startRecording();
        ServiceController<CameraRecordingService> service = serve(null, CameraRecordingService.ACTION_START);
        // 1,199,000 ms is one second short of 20 minutes, so recording goes on; the next second
        // reaches the limit and the service stops itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1_199_000));
        assertTrue(CameraRecordingService.isRecording());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1_000));
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        assertFalse(CameraRecordingService.isRecording() || RecordingTimer.getInstance().running);
        for (int i = 0; i < 300 && a.mediaAdapter.items.isEmpty(); i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue(((FileEntry) a.mediaAdapter.items.get(0)).file.length() > 0);
        assertEquals(View.VISIBLE, a.startButton.getVisibility());
    }

    @Test
    public void tickShowsElapsedBlinkingAndTheRemainingLimit() {
        // duration: elapsed ms -> remaining text ("duration" 0/1/2 is 20 min, 1 h, 4 h; others 0)
        Object[][] cases = {
                {0, 65_500L, "18m 54s"}, {1, 200L, "59m 59s"}, {1, 3_599_500L, "00s"},
                {7, 5_500L, "-5s"}, {2, 3_725_500L, "02h 57m 54s"}};
        for (Object[] c : cases) {
            a.settings.editor.putInt("duration", (Integer) c[0]).commit();
            // Back-dating the start by the elapsed time makes the tick see exactly that elapsed
            // time.
            RecordingTimer.getInstance().start(ShadowSystem.currentTimeMillis() - (Long) c[1]);
            a.refreshTask.run();
            assertEquals(a.getString(R.string.timer_recording_status_desc, c[2]), text(a.timerText));
        }
        // The last case's 3725.5 s elapsed shows as 01:02:05.
        assertEquals("01:02:05", text(a.recordingStatusText));
        // While recording, each tick flips the elapsed text between visible and invisible.
        boolean shown = a.recordingStatusText.getVisibility() == View.VISIBLE;
        a.refreshTask.run();
        assertEquals(shown ? View.INVISIBLE : View.VISIBLE, a.recordingStatusText.getVisibility());
        // Removes refreshTask from the handler so no queued tick runs later in the test.
        a.handler.removeCallbacks(a.refreshTask);

        RecordingTimer.getInstance().stop();
        a.recordingStatusText.setVisibility(View.INVISIBLE);
        // With the timer stopped, a tick shows the text steadily again.
        a.refreshTask.run();
        assertEquals(View.VISIBLE, a.recordingStatusText.getVisibility());
        // formatTime pads values below 10 to two digits and leaves longer ones whole.
        assertEquals("05", CameraActivity.formatTime(5));
        assertEquals("123", CameraActivity.formatTime(123));
    }
}
