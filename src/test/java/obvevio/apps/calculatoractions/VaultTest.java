/*
 * Robolectric tests that drive StorageActivity only through its buttons, row popups and dialogs.
 * They then check the adapter's names, the files on disk, the toasts and the stored records. Each
 * test gets a fresh vault from open, and files written straight to rootFolder need refreshFiles
 * before they appear. The vault's work finishes later, so every helper that clicks ends with
 * settle, which polls the main looper until the progress bar and loading dialog are gone;
 * assertions made earlier would see stale lists. Rows are found by their title text, menu items
 * fire through the popup's listener, and dialogs are answered through the latest-dialog shadows.
 */
package obvevio.apps.calculatoractions;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import app.calc.listeners.StorageListener;
import models.FileEntry;
import settings.PreferencesHelper;

import java.io.File;
import java.io.FileWriter;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

/** The file vault: import, open, Trash, folder delete, rename refusal, new folder, code, permission. */
@RunWith(RobolectricTestRunner.class)
public class VaultTest {

    /**
     * Rebuilt for every test by open and shared by all the helpers.
     */
    private StorageActivity vault;

    @Before
    public void open() throws Exception {
        // Waits out the initial listing, which shows at least the Trash entry.
        vault = Robolectric.buildActivity(StorageActivity.class).setup().get();
        settle();
    }

    @Test
    public void importedDocumentsAreListedAndOpenThroughTheProvider() throws Exception {
        vault.findViewById(R.id.storage_import).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(vault).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.intent.getAction());
        // Two source files in the cache directory are offered as a two-item clip, like a
        // multi-select picker result, so the vault must take both.
        ClipData clip = ClipData.newRawUri("", Uri.fromFile(write(new File(vault.getCacheDir(), "a.txt"), "alpha")));
        clip.addItem(new ClipData.Item(Uri.fromFile(write(new File(vault.getCacheDir(), "b.txt"), "beta"))));
        Intent data = new Intent();
        data.setClipData(clip);
        shadowOf(vault).receiveResult(pick.intent, Activity.RESULT_OK, data);
        settle();
        // The Trash entry is listed along with the imported copies, and a single toast reports the
        // import.
        assertEquals(List.of("Trash", "a.txt", "b.txt"), names());
        assertEquals(vault.getString(R.string.files_imported), ShadowToast.getTextOfLatestToast());

        row("a.txt").performClick();
        Intent view = shadowOf(vault).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("text/plain", view.getType());
        // The view intent's URI must open through the ContentResolver and yield the imported
        // copy's text.
        try (java.io.InputStream in = vault.getContentResolver().openInputStream(view.getData())) {
            assertEquals("alpha", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    @Test
    public void deletedFilesGoToTrashAndAreRestoredOrDeletedForGood() throws Exception {
        // Files go straight onto disk, one inside a Docs folder and two at the root; refreshFiles
        // then lists them.
        File docs = new File(vault.rootFolder, "Docs");
        docs.mkdirs();
        write(new File(docs, "x.txt"), "x");
        write(new File(vault.rootFolder, "y.txt"), "y");
        write(new File(vault.rootFolder, "z.txt"), "z");
        vault.refreshFiles();
        settle();
        menu("y.txt", R.id.menu_delete);
        menu("z.txt", R.id.menu_delete);
        row("Docs").performClick();
        settle();
        // Deleting from inside Docs leaves the folder view empty. trashRecords maps each trashed
        // name to its original path, which is how restore later returns x.txt to Docs rather than
        // to the root.
        menu("x.txt", R.id.menu_delete);
        assertEquals(List.of(), names());
        assertEquals(new File(docs, "x.txt").getPath(), vault.trashRecords.prefs.getString("x.txt", null));

        // Back leaves Docs for the root. Writing a new y.txt there then takes the name the trashed
        // y.txt will need.
        vault.onBackPressed();
        settle();
        write(new File(vault.rootFolder, "y.txt"), "new y");
        row("Trash").performClick();
        settle();
        assertEquals(List.of("x.txt", "y.txt", "z.txt"), names());
        // A tap asks: Confirm restores to the folder it came from and drops the record.
        row("x.txt").performClick();
        button(BUTTON_POSITIVE);
        assertTrue(new File(docs, "x.txt").isFile());
        assertNull(vault.trashRecords.prefs.getString("x.txt", null));
        assertEquals(vault.getString(R.string.file_restored), ShadowToast.getTextOfLatestToast());
        // Restore keeps a file that took the name meanwhile.
        menu("y.txt", R.id.menu_trash_move);
        assertTrue(new File(vault.rootFolder, "y (1).txt").isFile());
        assertTrue(new File(vault.rootFolder, "y.txt").isFile());
        // Delete for good asks first; Cancel keeps the file.
        menu("z.txt", R.id.menu_trash_deletePermanent);
        button(BUTTON_NEGATIVE);
        assertEquals(List.of("z.txt"), names());
        // After the Cancel, a second request is confirmed, and the file leaves both the Trash list
        // and the disk.
        menu("z.txt", R.id.menu_trash_deletePermanent);
        button(BUTTON_POSITIVE);
        assertEquals(List.of(), names());
        assertFalse(new File(vault.rootFolder, "z.txt").exists());
    }

    @Test
    public void folderDeleteAsksThenRemovesEverythingInIt() throws Exception {
        // Folder A holds a subfolder B with f.txt and also a file g.txt, so deletion has to
        // recurse.
        File folder = new File(vault.rootFolder, "A");
        new File(folder, "B").mkdirs();
        write(new File(folder, "B/f.txt"), "f");
        write(new File(folder, "g.txt"), "g");
        vault.refreshFiles();
        settle();
        menu("A", R.id.menu_delete);
        // Cancel leaves the nested file in place; only Confirm removes the whole tree.
        button(BUTTON_NEGATIVE);
        assertTrue(new File(folder, "B/f.txt").exists());
        menu("A", R.id.menu_delete);
        button(BUTTON_POSITIVE);
        assertFalse(folder.exists());
        assertEquals(List.of("Trash"), names());
        assertEquals(vault.getString(R.string.operation_done), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void renameRefusesATakenOrEmptyNameAndKeepsTheExtension() throws Exception {
        write(new File(vault.rootFolder, "a.txt"), "a");
        write(new File(vault.rootFolder, "b.txt"), "b");
        vault.refreshFiles();
        settle();
        menu("a.txt", R.id.menu_rename);
        // The rename dialog starts with the name minus its extension, so typing a bare name keeps
        // ".txt".
        assertEquals("a", ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_pwd)).getText().toString());
        // "b" would clash with b.txt and "" is empty. Each is refused with a toast, the dialog
        // stays open for another try, and nothing is renamed.
        for (String refused : new String[] {"b", ""}) {
            type(refused);
            assertEquals(vault.getString(R.string.rename_failed), ShadowToast.getTextOfLatestToast());
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            assertEquals(List.of("Trash", "a.txt", "b.txt"), names());
        }
        type("c");
        assertEquals(List.of("Trash", "b.txt", "c.txt"), names());
        // The refused rename must not have touched the file whose name was taken.
        assertEquals("b", read(new File(vault.rootFolder, "b.txt")));
    }

    @Test
    public void newFolderCodeAndStoragePermissionRules() throws Exception {
        vault.findViewById(R.id.storage_new_folder).performClick();
        type("Docs");
        // A second folder with the same name is refused and its dialog stays open, so only one
        // Docs is listed.
        vault.findViewById(R.id.storage_new_folder).performClick();
        type("Docs");
        assertEquals(vault.getString(R.string.folder_exists), ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(List.of("Docs", "Trash"), names());

        PreferencesHelper codes = PreferencesHelper.get(vault);
        // Seeds a code for another tool so the vault's code dialog refuses "1234". The refused
        // dialog stays open and then accepts "777", which resolve maps to "gallery".
        codes.prefs.edit().putString("hidden_tools", "1234").commit();
        vault.codeButton.performClick();
        type("1234");
        assertEquals(vault.getString(R.string.code_taken), ShadowToast.getTextOfLatestToast());
        type("777");
        assertEquals("gallery", codes.resolve("777"));
        // With a code set, the button opens an alert whose positive button removes the code.
        vault.codeButton.performClick();
        button(BUTTON_POSITIVE);
        assertNull(codes.resolve("777"));

        // A refused storage permission asks again: settings page, retry, or close.
        new StorageListener(vault, 5).onActivityResult(false);
        button(BUTTON_NEGATIVE);
        // The negative button opens the app details settings screen, and the dialog stays showing;
        // cancelling it closes the vault.
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", shadowOf(vault).getNextStartedActivity().getAction());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        ShadowAlertDialog.getLatestAlertDialog().cancel();
        settle();
        assertTrue(vault.isFinishing());
    }

    private void settle() throws Exception {
        // Polls up to 250 times at 20 ms intervals, about five seconds. The first five rounds
        // never return, which gives background work time to show the progress bar before a hidden
        // bar counts as finished. On timeout it returns without failing and leaves the next
        // assertion to report the state.
        for (int i = 0; i < 250; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            if (i > 4 && vault.progressBar.getVisibility() != View.VISIBLE && !((Dialog) vault.loadingDialog.delegate).isShowing()) {
                return;
            }
        }
    }

    private List<String> names() {
        List<String> names = new ArrayList<>();
        // Reads the adapter's FileEntry data rather than the row views, in adapter order.
        for (Object item : vault.fileAdapter.items) {
            names.add(((FileEntry) item).name);
        }
        return names;
    }

    private View row(String name) {
        // Scans the bound rows by title text. The AssertionError names the missing row, so a
        // failed lookup says which file was expected.
        for (int i = 0; i < vault.fileList.rowCount(); i++) {
            View row = vault.fileList.findViewHolderForAdapterPosition(i).itemView;
            if (name.equals(((TextView) row.findViewById(R.id.title)).getText().toString())) {
                return row;
            }
        }
        throw new AssertionError("no row " + name);
    }

    private void menu(String name, int itemId) throws Exception {
        // The row's action view opens a PopupMenu. The item, found by id, is fired straight
        // through the menu's click listener.
        row(name).findViewById(R.id.action).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(itemId));
        settle();
    }

    private void button(int which) throws Exception {
        // Always answers the most recent AlertDialog, so a test must press only after the step
        // that opened the dialog it means.
        ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick();
        settle();
    }

    /** Types text into the open name dialog and presses its OK button. */
    private void type(String text) throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_pwd)).setText(text);
        // btn_positive is a view in the dialog's own layout rather than an AlertDialog button,
        // which is why button cannot be used here.
        dialog.findViewById(R.id.btn_positive).performClick();
        settle();
    }

    private static File write(File file, String text) throws Exception {
        // FileWriter uses the platform default charset. Returning the file lets calls nest inside
        // File arguments.
        try (FileWriter out = new FileWriter(file)) {
            out.write(text);
        }
        return file;
    }

    private static String read(File file) throws Exception {
        // Reads the raw bytes and decodes them as UTF-8.
        return new String(java.nio.file.Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }
}
