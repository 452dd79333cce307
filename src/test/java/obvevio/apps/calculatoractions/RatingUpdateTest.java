/*
 * Covers the rating prompt shown on return to the calculator and the update check against a local
 * feed server. The rating dialog depends on the unlock count in the trigger counter's preferences,
 * the time since its last try, and whether a review was given. The update dialog depends on the
 * stored fetch time, the checker's own lastCheck, and the min and max versions the feed returns.
 * Each test pauses and resumes the activity to rerun these checks, then reads the latest dialog.
 */
package obvevio.apps.calculatoractions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Looper;

import app.bridge.TriggerCounter;
import app.bridge.UpdateChecker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import updatefeed.UpdateFeedServer;

/** The rating prompt and the update check against a local feed. */
@RunWith(RobolectricTestRunner.class)
public class RatingUpdateTest {
    private static final long MINUTE = 60_000L, HOUR = 3_600_000L;
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences counter = app.getSharedPreferences(TriggerCounter.FILE, 0);
    private final SharedPreferences updates = app.getSharedPreferences("cfy-app-updates", 0);
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() {
        UpdateChecker.instance = null;
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // A fetch time of now makes tests that use no feed skip the fetch on start, as the
        // throttle test below shows for five hours.
        updates.edit().putLong("time", System.currentTimeMillis()).commit();
    }

    private MainActivity start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /** Back on the calculator, the rating's last try that long ago; the dialog shown, if any. */
    private AlertDialog resume(long sinceLastTry) {
        // The dialog list is cleared first, so null means this resume showed no dialog.
        ShadowDialog.reset();
        TriggerCounter.get(app).lastCheck = System.currentTimeMillis() - sinceLastTry;
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String title(AlertDialog dialog) {
        return shadowOf(dialog).getTitle().toString();
    }

    private static void assertStore(MainActivity activity) {
        // Rating and updating both open this package's store page, read from the next started
        // activity's data.
        assertEquals("market://details?id=" + activity.getPackageName(),
                shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void sixthUnlockThenRatingDialogRateStoresAndOpensStore() {
        // With five unlocks stored and 7 as the hidden code, entering 7 and = counts the sixth
        // unlock.
        counter.edit().putLong("trigger_count", 5).commit();
        app.getSharedPreferences("hidden_codes", 0).edit().putString("hidden_tools", "7").commit();
        MainActivity activity = start();
        activity.findViewById(R.id.key_7).performClick();
        activity.findViewById(R.id.key_equals).performClick();
        assertEquals(6, counter.getLong("trigger_count", 0));
        // A minute after the last try the rating dialog shows; rating stores review_given and
        // opens the store.
        AlertDialog rating = resume(MINUTE);
        assertEquals(activity.getString(R.string.rate_title), title(rating));
        click(rating, DialogInterface.BUTTON_POSITIVE);
        assertTrue(counter.getBoolean("review_given", false));
        assertStore(activity);
    }

    @Test
    public void ratingNeedsSixUnlocksAMinuteAndNoReview() {
        // Five unlocks give no dialog even after a minute.
        counter.edit().putLong("trigger_count", 5).commit();
        start();
        assertNull(resume(MINUTE));
        counter.edit().putLong("trigger_count", 6).commit();
        // Six unlocks at 59 seconds still give none; at a full minute the dialog shows.
        assertNull(resume(59_000));
        AlertDialog rating = resume(MINUTE);
        // Declining leaves review_given unset; once it is set, no dialog shows again.
        click(rating, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(counter.getBoolean("review_given", false));
        counter.edit().putBoolean("review_given", true).commit();
        assertNull(resume(MINUTE));
    }

    @Test
    public void feedAboveOursShowsOptionalThenRequiredDialog() throws Exception {
        // The feed's max of 11 is above the app's version and gives the optional dialog. Once the
        // min rises to 11 the dialog is required, shows no positive button, and finishes the
        // activity when cancelled.
        try (UpdateFeedServer feed = UpdateFeedServer.start(1, 11)) {
            updates.edit().putString("feed_url", feed.url()).putLong("time", 0).commit();
            MainActivity activity = start();
            awaitFetch(0);
            assertEquals(11, updates.getInt("max", 0));
            AlertDialog optional = resume(0);
            assertEquals(activity.getString(R.string.update_available), title(optional));
            click(optional, DialogInterface.BUTTON_POSITIVE);
            assertStore(activity);

            feed.set(11, 12);
            // Removing max and the fetch time and zeroing lastCheck forces a new fetch; until that
            // fetch ends there is no max, so the resume right after shows nothing.
            updates.edit().remove("max").putLong("time", 0).commit();
            UpdateChecker.instance.lastCheck = 0;
            assertNull(resume(0));
            awaitFetch(0);
            AlertDialog required = resume(0);
            assertEquals(activity.getString(R.string.update_required), title(required));
            assertFalse(required.getButton(DialogInterface.BUTTON_POSITIVE).isShown());
            required.cancel();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void updateCheckThrottlesAndUnreachableFeed() throws Exception {
        try (UpdateFeedServer feed = UpdateFeedServer.start(1, 11)) {
            // A fetch five hours ago blocks the fetch on start, though the checker still records
            // the time of its check.
            long now = System.currentTimeMillis();
            updates.edit().putString("feed_url", feed.url()).putLong("time", now - 5 * HOUR).commit();
            start();
            Thread.sleep(300);
            assertFalse(updates.contains("max"));
            assertTrue(UpdateChecker.instance.lastCheck >= now);

            // At seven hours the stored time no longer blocks, but a lastCheck 59 seconds back
            // still does. With lastCheck zeroed the fetch runs and stores min 1.
            updates.edit().putLong("time", now - 7 * HOUR).commit();
            UpdateChecker.instance.lastCheck = System.currentTimeMillis() - 59_000;
            resume(0);
            Thread.sleep(300);
            assertFalse(updates.contains("max"));

            UpdateChecker.instance.lastCheck = 0;
            resume(0);
            awaitFetch(now - 7 * HOUR);
            assertEquals(1, updates.getInt("min", 0));

            // With an unreachable feed the fetch fails: the time stays 0, no max is stored, and no
            // dialog shows.
            updates.edit().remove("max").remove("min").putLong("time", 0)
                    .putString("feed_url", "http://127.0.0.1:1/versions.json").commit();
            UpdateChecker.instance.lastCheck = 0;
            assertNull(resume(0));
            Thread.sleep(300);
            assertEquals(0, updates.getLong("time", -1));
            assertFalse(updates.contains("max"));
        }
    }

    private void awaitFetch(long before) throws InterruptedException {
        // Polls at most 250 times at 20 ms, about five seconds, until the stored time differs from
        // before. It only sleeps and never idles the looper, because the fetch ends off the main
        // thread.
        for (int i = 0; i < 250 && updates.getLong("time", 0) == before; i++) {
            Thread.sleep(20);
        }
        assertTrue("feed fetched", updates.getLong("time", 0) != before);
    }
}
