/*
 * Robolectric tests for theme choice: picking a calculator colour preset in
 * CalculatorThemesActivity and checking that MainActivity repaints with it, picking the app's
 * light or dark mode in SettingsActivity and checking that it is stored, applied and followed by a
 * restart, and checking the settings rows and the preset lookup. All state passes through the
 * "app_settings" preferences and the static AppCompat night mode, so reset clears the mode before
 * each test. Helpers open activities only from the intents the app recorded. They read
 * RecyclerView rows by adapter position and compare live view colours against a ThemePreset's
 * fields.
 */
package obvevio.apps.calculatoractions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;

import app.calculator.ui.ThemePreset;
import com.google.android.material.card.MaterialCardView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import version.TaggedWrapper;

@RunWith(RobolectricTestRunner.class)
public class ThemesSettingsTest {
    private SharedPreferences prefs;

    @Before
    public void reset() {
        // The night mode is process-wide static state that chosenAppThemeIsStoredAndApplied
        // changes to 2 and 1. Setting -1 (follow system) keeps one test's choice from leaking into
        // the next.
        AppCompatDelegate.setDefaultNightMode(-1);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // This is the preferences file the activities use; the tests read and seed its
        // "calculator_theme" and "app_theme" keys directly.
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("app_settings", Context.MODE_PRIVATE);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Uses the view holder already bound at that adapter position, so it works only for rows laid
     * out after setup.
     */
    private static View row(Activity activity, int list, int position) {
        return ((RecyclerView) activity.findViewById(list)).findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Checks that the recorded intent targets cls before launching it, so a wrong destination
     * fails here instead of opening an unrelated screen. setup runs the activity through create,
     * start and resume.
     */
    private static <T extends Activity> T open(Class<T> cls, Intent intent) {
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * Samples one card from each key group plus the display text. For the background, a preset
     * without gradientOrientation must give a solid ColorDrawable in gradientColors[0]. With an
     * orientation, the GradientDrawable's second colour must equal gradientColors[1].
     */
    private static void checkApplied(MainActivity main, ThemePreset p) {
        assertEquals(p.keypadCardColor, ((MaterialCardView) main.findViewById(R.id.key_7)).getCardBackgroundColor().getDefaultColor());
        assertEquals(p.wideCardColor, ((MaterialCardView) main.findViewById(R.id.key_plus)).getCardBackgroundColor().getDefaultColor());
        assertEquals(p.accentColor, ((MaterialCardView) main.findViewById(R.id.key_clear)).getCardBackgroundColor().getDefaultColor());
        assertEquals(p.textColor, ((TextView) main.findViewById(R.id.input_display)).getCurrentTextColor());
        Object bg = main.rootLayout.getBackground();
        assertEquals(p.gradientColors[p.gradientOrientation == null ? 0 : 1], p.gradientOrientation == null
                ? ((ColorDrawable) bg).getColor() : ((GradientDrawable) bg).getColors()[1]);
    }

    @Test
    public void chosenPresetIsAppliedOnTheCalculator() {
        // Stores an unknown key; the first check expects the calculator to fall back to the
        // "default" preset.
        prefs.edit().putString("calculator_theme", "gone").commit();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        TaggedWrapper presets = TaggedWrapper.createColorPresets(main);
        checkApplied(main, presets.findPreset("default"));

        // The arrays are paired by index: tapping adapter row 5 must store "reddish", and tapping
        // row 1 must store "simple".
        String[] keys = {"reddish", "simple"};
        int[] rows = {5, 1};
        for (int k = 0; k < 2; k++) {
            main.findViewById(R.id.themes_button).performClick();
            // Under Robolectric the themes button only records a start intent, so the themes
            // screen is built from that intent by hand.
            CalculatorThemesActivity themes = open(CalculatorThemesActivity.class,
                    shadowOf(main).getNextStartedActivity());
            row(themes, R.id.themes_list, rows[k]).performClick();
            assertEquals(keys[k], prefs.getString("calculator_theme", null));
            assertEquals(View.VISIBLE, row(themes, R.id.themes_list, rows[k]).findViewById(R.id.check_card).getVisibility());
            // Row 0 must show no check mark while another row is chosen.
            assertEquals(View.GONE, row(themes, R.id.themes_list, 0).findViewById(R.id.check_card).getVisibility());
            themes.findViewById(R.id.themes_back).performClick();
            assertTrue(themes.isFinishing());
            // The pause and resume cycle makes the still-open calculator pick up the preset stored
            // while the themes screen was in front. Without it, checkApplied would see the old
            // colours.
            controller.pause().resume();
            checkApplied(main, presets.findPreset(keys[k]));
        }
        // The colour animation repeats until cancelled: it ends with the calculator.
        assertTrue(main.colorAnimator.isRunning());
        controller.pause().stop().destroy();
        assertFalse(main.colorAnimator.isRunning());
    }

    /**
     * Row 0's card opens the app theme dialog. clickOnItem only selects the choice, so OK or
     * Cancel still has to be pressed.
     */
    private AlertDialog themeDialog(SettingsActivity settings, int choice) {
        row(settings, R.id.settings_list, 0).findViewById(R.id.header_card).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(dialog).clickOnItem(choice);
        return dialog;
    }

    /**
     * Idling runs the work the button posts, such as starting the restart intent.
     */
    private static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        idle();
    }

    @Test
    public void chosenAppThemeIsStoredAndApplied() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Choice 1 with OK stores 1 and sets night mode 2 (always night). It also finishes
        // settings and starts a task-clearing restart, whose MainActivity reports night applied
        // and resolves the background colour resource to its night-mode value.
        press(themeDialog(settings, 1), DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, prefs.getInt("app_theme", -5));
        assertEquals(2, AppCompatDelegate.getDefaultNightMode());
        assertTrue(settings.isFinishing());
        Intent restart = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.getFlags());
        MainActivity main = open(MainActivity.class, restart);
        assertTrue(main.isNightApplied());
        assertEquals(0xFF121212, main.getColor(R.color.calculator_background));

        // Cancel keeps the stored choice; "follow system" and light each map to their mode.
        settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Cancel after selecting choice 0 leaves the stored 1 and keeps the screen open.
        press(themeDialog(settings, 0), DialogInterface.BUTTON_NEGATIVE);
        assertEquals(1, prefs.getInt("app_theme", -5));
        assertFalse(settings.isFinishing());
        press(themeDialog(settings, 2), DialogInterface.BUTTON_POSITIVE);
        assertEquals(2, prefs.getInt("app_theme", -5));
        assertEquals(-1, AppCompatDelegate.getDefaultNightMode());
        // A new SettingsActivity reads the stored 0 at start and maps it to mode 1, never night,
        // so the colour resource resolves to its other value.
        prefs.edit().putInt("app_theme", 0).commit();
        settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals(1, AppCompatDelegate.getDefaultNightMode());
        assertFalse(settings.isNightApplied());
        assertEquals(0xFFFFFFFF, settings.getColor(R.color.calculator_background));
    }

    @Test
    public void rowsOpenThemesAndLinksThenBack() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Row 1's subtitle names the current calculator preset; the view is kept so the test can
        // see it update after returning.
        TextView summary = row(settings, R.id.settings_list, 1).findViewById(R.id.subtitle);
        row(settings, R.id.settings_list, 1).findViewById(R.id.header_card).performClick();
        Intent intent = shadowOf(settings).getNextStartedActivityForResult().intent;
        row(open(CalculatorThemesActivity.class, intent), R.id.themes_list, 8).performClick();
        // Even a cancelled result makes settings re-read the preset stored by tapping row 8, so
        // the subtitle shows "Purplish".
        shadowOf(settings).receiveResult(intent, Activity.RESULT_CANCELED, null);
        assertEquals("Purplish", summary.getText().toString());

        // Rows 2 and 3 each start a view intent for their own address. Action and data are joined
        // so that one assertion reports both.
        String[] links = {"https://vendor.example", "https://vendor.example/contact/"};
        for (int k = 0; k < 2; k++) {
            row(settings, R.id.settings_list, 2 + k).findViewById(R.id.header_card).performClick();
            Intent view = shadowOf(settings).getNextStartedActivityForResult().intent;
            assertEquals(Intent.ACTION_VIEW + " " + links[k], view.getAction() + " " + view.getData());
        }
        settings.findViewById(R.id.settings_back).performClick();
        assertTrue(settings.isFinishing());
    }

    @Test
    public void findPresetFallsBackToDefault() {
        // With an unknown stored key, the settings subtitle reads "Default". findPreset returns
        // the matching preset for a known key and the "default" preset for any other.
        prefs.edit().putString("calculator_theme", "gone").commit();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals("Default", ((TextView) row(settings, R.id.settings_list, 1).findViewById(R.id.subtitle)).getText().toString());
        assertEquals("bluish", settings.themePresets.findPreset("bluish").key);
        assertEquals("default", settings.themePresets.findPreset("gone").key);
    }
}
