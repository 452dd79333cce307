/*
 * Robolectric tests of the code-gated tools, built around the codes preferences file that maps
 * each tool name, such as "hidden_tools" or "notes", to its code. They cover the ± key's
 * activation dialog, opening a tool by typing its code and pressing equals, and
 * PreferencesHelper's checkName and resolve. Resetting a code through the fingerprint prompt and
 * ModulesActivity's list of tools are tested as well. The helpers click in an activity or dialog
 * and idle the looper, fill and confirm the latest code dialog, and read the next started
 * activity.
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
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.calculator.ui.ModuleViewHolder;
import androidx.biometric.BiometricFragment;
import settings.PreferencesHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HiddenToolsTest {
    private Application app;
    private SharedPreferences codes;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        codes = app.getSharedPreferences(PreferencesHelper.CODES_FILE, Context.MODE_PRIVATE);
    }

    private MainActivity calculator() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void tap(Object owner, int id) {
        // Dialog and Activity share no type with findViewById, so the owner is cast by its kind.
        View v = owner instanceof Dialog ? ((Dialog) owner).findViewById(id) : ((android.app.Activity) owner).findViewById(id);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void keys(MainActivity a, int... ids) {
        for (int id : ids) {
            tap(a, id);
        }
    }

    private static Dialog codeDialog(String code) {
        Dialog d = ShadowDialog.getLatestDialog();
        // Checks that the dialog is still showing before typing, so a dismissed dialog fails here.
        assertTrue(d.isShowing());
        ((EditText) d.findViewById(R.id.et_pwd)).setText(code);
        tap(d, R.id.btn_positive);
        return d;
    }

    private static Intent started(android.app.Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void activationThenSignKeyAndUnlockByCode() {
        MainActivity main = calculator();
        // With no code stored, ± opens the activation dialog instead of changing the sign.
        tap(main, R.id.key_sign);
        // An empty code is refused and the dialog comes back; a free one is stored.
        Dialog d = codeDialog("");
        assertEquals(app.getString(R.string.code_taken), ShadowToast.getTextOfLatestToast());
        assertTrue(d.isShowing());
        // A free code is stored under "hidden_tools", followed by an info dialog closed with its
        // negative button.
        codeDialog("42");
        assertEquals("42", codes.getString("hidden_tools", null));
        AlertDialog info = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(info.isShowing());
        info.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // ± now toggles the sign.
        keys(main, R.id.key_5, R.id.key_sign);
        assertEquals("-5", main.inputText);
        // The second ± restores 5, then "42" and equals opens ModulesActivity, empties the input
        // and adds one to the trigger count.
        keys(main, R.id.key_sign, R.id.key_clear, R.id.key_4, R.id.key_2, R.id.key_equals);
        assertEquals(ModulesActivity.class.getName(), started(main).getComponent().getClassName());
        assertEquals("", main.inputText);
        assertEquals(1L, app.getSharedPreferences("trigger_counter", 0).getLong("trigger_count", 0));
    }

    @Test
    public void codeRulesAndAToolsOwnCode() {
        codes.edit().putString("hidden_tools", "1").putString("notes", "2").commit();
        PreferencesHelper prefs = PreferencesHelper.get(app);
        // checkName gives the tool owning a code, "" for blank input (treated as taken) and null
        // for a free code; resolve gives null for an unknown code.
        assertEquals("notes", prefs.checkName("2"));
        assertEquals("", prefs.checkName("  "));
        assertNull(prefs.checkName("3"));
        assertEquals("hidden_tools", prefs.resolve("1"));
        assertNull(prefs.resolve("22"));

        MainActivity main = calculator();
        // A tool's own code opens that tool.
        keys(main, R.id.key_2, R.id.key_equals);
        assertEquals(NotesActivity.class.getName(), started(main).getComponent().getClassName());
        // A result on screen with a restorable expression is not taken as a code.
        keys(main, R.id.key_1, R.id.key_plus, R.id.key_1, R.id.key_equals, R.id.key_equals);
        assertEquals("2", main.inputText);
        assertNull(shadowOf(main).getNextStartedActivity());
        // A taken code is refused in the activation dialog of a calculator without its own code.
        codes.edit().remove("hidden_tools").commit();
        // Without a "hidden_tools" code, a long press on ± opens activation; "2" belongs to notes,
        // so it is refused and the dialog stays open.
        main.keySign.performLongClick();
        Dialog d = codeDialog("2");
        assertTrue(d.isShowing());
        assertFalse(codes.contains("hidden_tools"));
    }

    @Test
    public void resetThroughTheFingerprintPrompt() {
        codes.edit().putString("hidden_tools", "7").commit();
        MainActivity main = calculator();
        // With a code stored, the long press offers a reset, and its positive button starts the
        // fingerprint prompt.
        main.keySign.performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(BiometricFragment.isWaiting());
        // Five rejected fingers lock the sensor out: error 7 keeps the code.
        for (int i = 0; i < 5; i++) {
            BiometricFragment.answer(false);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(BiometricFragment.isWaiting());
        // The lockout shows the cancelled toast and keeps the code.
        assertEquals(app.getString(R.string.consent_cancelled), ShadowToast.getTextOfLatestToast());
        assertEquals("7", codes.getString("hidden_tools", null));

        main.keySign.performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // One rejection followed by an accepted finger removes the code and shows the success
        // toast.
        BiometricFragment.answer(false);
        BiometricFragment.answer(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(codes.contains("hidden_tools"));
        assertEquals(app.getString(R.string.hidden_tools_reset_successful), ShadowToast.getTextOfLatestToast());
        // ± asks for a code again.
        tap(main, R.id.key_sign);
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.et_pwd) != null);
    }

    @Test
    public void modulesListOpensToolsAndRemovesACode() {
        codes.edit().putString("hidden_tools", "1").putString("notes", "2").commit();
        ModulesActivity modules = Robolectric.buildActivity(ModulesActivity.class).setup().get();
        RecyclerView list = modules.findViewById(R.id.modules_list);
        // The expected row order of the tools list.
        Class<?>[] tools = {NotesActivity.class, StorageActivity.class, BrowserActivity.class,
                CameraActivity.class, VoiceActivity.class};
        assertEquals(tools.length, list.rowCount());
        for (int i = 0; i < tools.length; i++) {
            ModuleViewHolder row = (ModuleViewHolder) list.findViewHolderForAdapterPosition(i);
            // Only notes has a code in this test, so only row 0 shows the check card.
            assertEquals(i == 0 ? View.VISIBLE : View.GONE, row.checkCard.getVisibility());
            row.itemView.findViewById(R.id.header_card).performClick();
            assertEquals(tools[i].getName(), started(modules).getComponent().getClassName());
        }
        assertEquals(app.getString(R.string.module_notes_title), ((ModuleViewHolder) list.findViewHolderForAdapterPosition(0)).titleText.getText().toString());
        // A refresh replaces the rows: an active row's pulse stops with its row.
        modules.refreshModules();
        ModuleViewHolder notesRow = (ModuleViewHolder) list.findViewHolderForAdapterPosition(0);
        assertTrue(notesRow.pulseAnimator.isRunning());
        modules.refreshModules();
        assertFalse(notesRow.pulseAnimator.isRunning());

        // The toggle of a tool without a code does nothing; with one it offers removal.
        Dialog before = ShadowDialog.getLatestDialog();
        ((ModuleViewHolder) list.findViewHolderForAdapterPosition(1)).toggleIcon.performClick();
        assertEquals(before, ShadowDialog.getLatestDialog());
        ((ModuleViewHolder) list.findViewHolderForAdapterPosition(0)).toggleIcon.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(codes.contains("notes"));
        assertEquals(View.GONE, ((ModuleViewHolder) list.findViewHolderForAdapterPosition(0)).checkCard.getVisibility());

        // The legal button opens a view intent, and back finishes the screen.
        tap(modules, R.id.modules_legal);
        assertEquals(Intent.ACTION_VIEW, started(modules).getAction());
        tap(modules, R.id.modules_back);
        assertTrue(modules.isFinishing());
    }
}
