/*
 * Drives the notes screen under Robolectric: adding, saving, reopening and editing a note, the row
 * popup's open, rename, export and delete actions, the screen's lock code, the refusal of storage
 * permission, and the file task's rename and copy rules on their own. File work ends off the main
 * thread, so the tests poll with until, which sleeps and then drains the main looper, instead of
 * asserting right after a click. The helpers read from and type into whichever dialog is on top.
 * The note helper writes files straight into the notes folder before the activity starts, so that
 * the first listing finds them.
 */
package obvevio.apps.calculatoractions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import tasks.FileTask;

@RunWith(RobolectricTestRunner.class)
public class NotesTest {
    /**
     * The activity under test, set only by start; row and pick read it, so they need start to run
     * first.
     */
    private NotesActivity a;

    private NotesActivity start() {
        return a = Robolectric.buildActivity(NotesActivity.class).setup().get();
    }

    /** Lets background work finish and the main looper run until c holds. */
    private static void until(BooleanSupplier c) throws InterruptedException {
        // Polls at most 300 times at 10 ms each, about three seconds. The sleep gives worker
        // threads time, and idle runs what they posted to the main looper. The final assert makes
        // a timeout fail rather than pass with the condition still false.
        for (int i = 0; i < 300 && !c.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(c.getAsBoolean());
    }

    /** The dialog on top: the last one shown that still shows, else the last one shown. */
    private static Dialog dialog() {
        // Dismissed dialogs stay in Robolectric's shown list, so the scan from the end skips them.
        // The fallback to the latest dialog lets a test check that the last one closed, since its
        // isShowing is then false.
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing()) return shown.get(i);
        }
        return ShadowDialog.getLatestDialog();
    }

    private static String field(int id) {
        // Returns null when the top dialog has no such view yet, so until can poll a field of a
        // dialog that is still loading.
        TextView view = dialog().findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    private static void type(int id, String text) {
        ((EditText) dialog().findViewById(id)).setText(text);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private View row(int i) {
        // The list's first child holds the rows, so i counts rows from the top; the popup test
        // expects b.txt at row 0, which makes every pick act on that note.
        return ((ViewGroup) a.notesList.getChildAt(0)).getChildAt(i);
    }

    private static String read(File f) throws Exception {
        return new String(Files.readAllBytes(f.toPath()));
    }

    /**
     * Writes the note file into filesDir/notes and sets its modified time, so notes made before
     * start appear with known times.
     */
    private static File note(String name, String text, long time) throws Exception {
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "notes");
        dir.mkdirs();
        File f = new File(dir, name);
        Files.write(f.toPath(), text.getBytes());
        f.setLastModified(time);
        return f;
    }

    /**
     * Opens the popup from row 0's action button, checks that it shows, then calls its item
     * listener directly with the chosen item.
     */
    private void pick(int menuItem) {
        row(0).findViewById(R.id.action).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        assertTrue(shadowOf(popup).isShowing());
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(menuItem));
    }

    @Test
    public void newNoteIsSavedListedReopenedAndEdited() throws Exception {
        start();
        // A new folder holds no notes, so the empty text showing proves that the first load ended
        // before the add.
        until(() -> a.emptyText.getVisibility() == View.VISIBLE);
        a.findViewById(R.id.notes_add).performClick();
        // Saving without a title keeps the dialog open and puts an error on the title field
        // instead of writing a file.
        assertEquals(a.getString(R.string.new_note), field(R.id.note_header));
        dialog().findViewById(R.id.note_save).performClick();
        assertEquals(a.getString(R.string.note_title_required),
                ((EditText) dialog().findViewById(R.id.note_title)).getError().toString());
        type(R.id.note_title, "shopping");
        type(R.id.note_text, "milk");
        // A valid save closes the dialog and writes the text to the title plus .txt.
        dialog().findViewById(R.id.note_save).performClick();
        assertFalse(dialog().isShowing());
        File saved = new File(a.notesFolder, "shopping.txt");
        assertEquals("milk", read(saved));
        // The list refreshes off the main thread, so the row count is polled before the empty text
        // and the row's title are checked.
        until(() -> a.notesAdapter.items.size() == 1);
        assertEquals(View.GONE, a.emptyText.getVisibility());
        assertEquals("shopping", text(row(0), R.id.title));
        assertNull(a.interstitialAd); // the ad request ended in no fill; showAd did nothing

        // Tapping the row loads the file into the editor asynchronously; saving again overwrites
        // the same file, so the folder still holds one file.
        row(0).performClick();
        until(() -> "milk".equals(field(R.id.note_text)));
        assertEquals("shopping", field(R.id.note_title));
        type(R.id.note_text, "milk and eggs");
        dialog().findViewById(R.id.note_save).performClick();
        assertEquals("milk and eggs", read(saved));
        assertEquals(1, a.notesFolder.list().length);
    }

    @Test
    public void popupOpensRenamesExportsAndDeletes() throws Exception {
        // b.txt gets the later time and is the note at row 0 for every pick below.
        note("a.txt", "first", 1000);
        File b = note("b.txt", "second", 2000);
        start();
        until(() -> a.notesAdapter.items.size() == 2);

        // Closing the editor without changes leaves the file's text as it was.
        pick(R.id.menu_open);
        until(() -> "second".equals(field(R.id.note_text)));
        dialog().findViewById(R.id.note_close).performClick();
        assertFalse(dialog().isShowing());
        assertEquals("second", read(b));

        // The rename field starts with the name without its extension. The other note's name and
        // an empty name are both refused with a toast, while the dialog stays open and b.txt is
        // kept.
        pick(R.id.menu_rename);
        assertEquals("b", ((EditText) dialog().findViewById(R.id.et_pwd)).getText().toString());
        for (String refused : new String[] {"a", ""}) {
            type(R.id.et_pwd, refused);
            dialog().findViewById(R.id.btn_positive).performClick();
            until(() -> a.getString(R.string.rename_failed).equals(ShadowToast.getTextOfLatestToast()) && dialog().isShowing());
            // Clearing the toast makes the next pass wait for a new failure toast rather than
            // match the old one.
            ShadowToast.reset();
            assertTrue(b.exists());
        }
        // A free name moves the file to c.txt, and row 0 then shows the new title.
        type(R.id.et_pwd, "c");
        dialog().findViewById(R.id.btn_positive).performClick();
        File c = new File(a.notesFolder, "c.txt");
        until(() -> c.exists() && "c".equals(text(row(0), R.id.title)));
        assertFalse(b.exists());

        // Export asks the system to create a document named after the file. The test answers with
        // a file URI in the cache folder, and the copy ends in the background, hence the wait for
        // the saved toast. The copy keeps the text written as b.txt.
        pick(R.id.menu_export);
        ShadowActivity.IntentForResult asked = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, asked.intent.getAction());
        assertEquals("c.txt", asked.intent.getStringExtra(Intent.EXTRA_TITLE));
        File out = new File(a.getCacheDir(), "out.txt");
        shadowOf(a).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(out)));
        until(() -> out.exists() && a.getString(R.string.file_saved).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("second", read(out));

        // Delete removes c.txt, and the list drops to the one note left.
        pick(R.id.menu_delete);
        until(() -> !c.exists() && a.notesAdapter.items.size() == 1);
        assertEquals(a.getString(R.string.file_deleted), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void notesCodeIsSetRefusedWhenTakenAndRemoved() throws Exception {
        start();
        // 123 is stored under hidden_tools first, so choosing the same code for notes is refused
        // with a toast and the dialog stays open.
        a.prefs.editor.putString("hidden_tools", "123").commit();
        a.findViewById(R.id.notes_code).performClick();
        type(R.id.et_pwd, "123");
        dialog().findViewById(R.id.btn_positive).performClick();
        assertEquals(a.getString(R.string.code_taken), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog().isShowing());
        // A free code is stored under the notes key, and the lock button switches to the locked
        // icon.
        type(R.id.et_pwd, "55");
        dialog().findViewById(R.id.btn_positive).performClick();
        assertEquals("55", a.prefs.prefs.getString("notes", null));
        assertEquals(R.drawable.ic_lock, shadowOf(a.codeButton.getDrawable()).getCreatedFromResId());

        // With a code set, the button asks for confirmation; its positive button removes the key.
        // Idling runs the click handler before the checks.
        a.findViewById(R.id.notes_code).performClick();
        ((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(a.prefs.prefs.contains("notes"));
        assertEquals(R.drawable.ic_lock_open, shadowOf(a.codeButton.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void storagePermissionRefusalOffersSettingsRetryOrLeave() throws Exception {
        start();
        // The note is written after start, so only the retry below lists it.
        note("kept.txt", "x", 1000);
        a.storagePermissionLauncher.callback.onActivityResult(false);
        AlertDialog refusal = (AlertDialog) dialog();
        assertEquals(a.getString(R.string.storage_permission_message), text(refusal.getWindow().getDecorView(), android.R.id.message));
        // The negative button opens the app's details settings and leaves the refusal dialog up,
        // so a retry is still possible.
        refusal.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", shadowOf(a).getNextStartedActivity().getAction());
        assertTrue(refusal.isShowing());
        // The positive button closes the dialog and reloads the folder, which now finds kept.txt.
        refusal.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(refusal.isShowing());
        until(() -> a.notesAdapter.items.size() == 1);
        // Cancelling a second refusal dialog finishes the activity.
        a.storagePermissionLauncher.callback.onActivityResult(false);
        dialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.isFinishing());
    }

    @Test
    public void fileTaskRenameAndCopyRules() throws Exception {
        // FileTask runs here without the activity. Each call reports a boolean through the
        // callback into got, and the test waits for all results before it compares them in call
        // order.
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "ft");
        dir.mkdirs();
        File src = new File(dir, "n.txt");
        Files.write(src.toPath(), "body".getBytes());
        Files.write(new File(dir, "taken.txt").toPath(), "t".getBytes());
        List<Boolean> got = new ArrayList<>();
        FileTask task = new FileTask(3, got::add);
        // taken, empty, only the extension, a path, the same name, a free name
        for (String name : new String[] {"taken.txt", " ", ".txt", "x/y.txt", "n.txt", "m.txt"}) {
            task.renameFile(src, name);
        }
        until(() -> got.size() == 6);
        // Only the file's own name and a free name are accepted; after the last call n.txt is gone
        // and m.txt holds its body.
        assertEquals(List.of(false, false, false, false, true, true), got);
        File moved = new File(dir, "m.txt");
        assertTrue(moved.exists() && !src.exists());
        got.clear();
        File out = new File(dir, "out.txt");
        // A copy succeeds from an existing file to a file URI. It fails for a missing source,
        // where no output file is made, and for a null URI.
        task.copyToUri(RuntimeEnvironment.getApplication(), moved, Uri.fromFile(out));
        task.copyToUri(RuntimeEnvironment.getApplication(), src, Uri.fromFile(new File(dir, "none.txt")));
        task.copyToUri(RuntimeEnvironment.getApplication(), moved, null);
        until(() -> got.size() == 3);
        assertEquals(List.of(true, false, false), got);
        assertEquals("body", read(out));
        assertFalse(new File(dir, "none.txt").exists());
    }
}
