/*
 * Keeps a file vault under the app's files directory, made of a root folder, sub-folders and a
 * Trash folder. refreshFiles lists currentFolder on one worker thread: listEntries sorts the
 * files, entryFor picks each row's icon, and TaskRunnable 23 shows the rows. putInTrash moves a
 * file into Trash and writes a record, keyed by its Trash name, that holds its old path.
 * moveToTrash reads that record and has restore put the file back. Imports, exports and the
 * storage-permission answer come back through StorageListener on the launchers, and exportSource
 * must be set before an export is launched.
 */
package obvevio.apps.calculatoractions;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import ads.AdManager;

import app.calc.listeners.BaseThemedActivity;
import app.calc.listeners.InterstitialLoadCallback;
import app.calc.listeners.StorageListener;
import app.calc.listeners.ToolbarClickListener;
import app.calculator.ui.FileListAdapter;
import app.camera.CallbackDispatcher;

import camera.internal.TaskRunnable;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.textview.MaterialTextView;

import androidx.activity.result.contract.ActivityResultContracts;

import models.FileEntry;

import androidx.activity.result.ActivityResultLauncher;

import settings.PreferencesHelper;

import utils.FileUtils;

import version.TaggedWrapper;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The file vault: a root folder with sub-folders and a "Trash" folder. Files come in by import,
 * open through the FileProvider, and go to Trash (from where they are restored or deleted for
 * good).
 */
public class StorageActivity extends BaseThemedActivity {
    public static final String TRASH = "Trash";
    /**
     * Name of the separate store that holds the Trash records, kept apart from the tool codes.
     */
    public static final String TRASH_RECORDS = "vault_trash";

    /** Holds the tool codes; the vault code is "gallery". */
    public PreferencesHelper toolCodes;
    /** The Trash records: the name of a file in Trash maps to the path it came from. */
    public PreferencesHelper trashRecords;
    /** The loading dialog. */
    public TaggedWrapper loadingDialog;
    public File rootFolder;
    /** The Trash folder inside rootFolder. */
    public File trashDir;
    /** The folder shown. */
    public File currentFolder;
    /** The file an export copies from; the file menu sets it before the document is created. */
    public File exportSource;
    public FileListAdapter fileAdapter;
    public RecyclerView fileList;
    public ProgressBar progressBar;
    public MaterialTextView emptyText;
    public MaterialTextView titleText;
    /** The code button: a closed lock while a vault code is set. */
    public AppCompatImageView codeButton;
    /** Picks documents to import; StorageListener 0 gets the answer. */
    public final ActivityResultLauncher<Intent> importLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new StorageListener(this, 0));
    /** Creates the export document; StorageListener 3 gets the answer. */
    public final ActivityResultLauncher<Intent> exportLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new StorageListener(this, 3));
    /** Asks for storage access where the system still has it (Android 12 and older). */
    public final ActivityResultLauncher<String> storagePermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), new StorageListener(this, 5));
    public InterstitialAd interstitialAd;

    /**
     * Listings and restores go to this one thread, so they run one at a time in the order asked.
     */
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_storage);
        setAndAttachInsetsListener(findViewById(R.id.storage_root));
        toolCodes = PreferencesHelper.get(this);
        trashRecords = new PreferencesHelper(this, TRASH_RECORDS);
        loadingDialog = new TaggedWrapper(this);
        rootFolder = new File(getFilesDir(), "vault");
        trashDir = new File(rootFolder, TRASH);
        // mkdirs also creates the vault root, the parent of Trash, on first start.
        trashDir.mkdirs();
        // Browsing starts at the root.
        currentFolder = rootFolder;

        codeButton = findViewById(R.id.storage_code);
        fileList = findViewById(R.id.storage_list);
        progressBar = findViewById(R.id.storage_progress);
        emptyText = findViewById(R.id.storage_empty);
        titleText = findViewById(R.id.storage_title);

        fileAdapter = new FileListAdapter(this);
        fileAdapter.itemListener = new StorageListener(this, 6);
        fileList.setAdapter(fileAdapter);

        codeButton.setOnClickListener(new ToolbarClickListener(this, 0));
        findViewById(R.id.storage_new_folder).setOnClickListener(new ToolbarClickListener(this, 1));
        findViewById(R.id.storage_import).setOnClickListener(new ToolbarClickListener(this, 2));
        findViewById(R.id.storage_back).setOnClickListener(new ToolbarClickListener(this, 3));
        // The lock icon reflects only whether a "gallery" key is stored when the screen opens.
        codeButton.setImageResource(toolCodes.prefs.contains("gallery") ? R.drawable.ic_lock : R.drawable.ic_lock_open);

        loadAd();
        if (Build.VERSION.SDK_INT <= 32) {
            // On API 32 and lower, the first listing is not started here; the permission answer
            // goes to StorageListener 5 instead.
            storagePermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE);
        } else {
            refreshFiles();
        }
    }

    /** Back goes up a folder, and closes the vault at its root. */
    @Override
    public void onBackPressed() {
        // Passes null as the view, so the system back and the toolbar back button run the same
        // ToolbarClickListener 3 action.
        new ToolbarClickListener(this, 3).onClick(null);
    }

    /**
     * Lists the folder shown off the main thread: folders first, then files, each by name; the
     * Trash folder comes last at the root. TaskRunnable 23 shows the list.
     */
    public void refreshFiles() {
        progressBar.setVisibility(View.VISIBLE);
        emptyText.setVisibility(View.GONE);
        final File folder = currentFolder;
        // The root shows the vault title, and any other folder shows its own name.
        titleText.setText(folder.equals(rootFolder) ? getString(R.string.vault) : folder.getName());
        worker.execute(() -> {
            // listEntries runs here on the worker, and its rows are copied into a LinkedList for
            // TaskRunnable 23.
            LinkedList<FileEntry> entries = new LinkedList<>(listEntries(folder));
            runOnUiThread(new TaskRunnable(23, this, entries));
        });
    }

    /** The rows of one folder. */
    public List<FileEntry> listEntries(File folder) {
        List<FileEntry> entries = new ArrayList<>();
        File[] files = folder.listFiles();
        // listFiles gives null when the folder is missing or unreadable; that shows as an empty
        // list instead of a failure.
        if (files == null) {
            return entries;
        }
        // Folders come before files, and among folders Trash goes after the others; within each
        // group, names are compared ignoring case. At the root, "b.txt", "Docs", "Trash" and
        // "a.png" come out as Docs, Trash, a.png, b.txt.
        Arrays.sort(files, (a, b) -> {
            if (a.isDirectory() != b.isDirectory()) {
                return a.isDirectory() ? -1 : 1;
            }
            // Only the vault's own Trash matches here; a sub-folder that is also named Trash sorts
            // by its name.
            boolean aTrash = isTrashDir(a);
            boolean bTrash = isTrashDir(b);
            if (aTrash != bTrash) {
                return aTrash ? 1 : -1;
            }
            return a.getName().compareToIgnoreCase(b.getName());
        });
        for (File file : files) {
            entries.add(entryFor(file));
        }
        return entries;
    }

    private boolean isTrashDir(File file) {
        // Compares with the exact trashDir path, not with any folder that happens to be called
        // Trash.
        return file.isDirectory() && file.equals(trashDir);
    }

    public static FileEntry entryFor(File file) {
        if (file.isDirectory()) {
            // This icon goes by name, so any folder named "Trash" gets the delete icon, even one
            // that is not trashDir.
            int icon = TRASH.equals(file.getName()) ? android.R.drawable.ic_menu_delete : android.R.drawable.ic_menu_agenda;
            return new FileEntry(file, file.getName(), FileUtils.describe(file), icon, 0, false);
        }
        // The type comes from the file name, and its prefix picks the icon; for example,
        // "video/mp4" gives the play icon, and an unmatched type gives the edit icon.
        String type = FileUtils.getMimeType(file.getName());
        boolean image = type.startsWith("image/");
        int icon;
        if (image) {
            icon = android.R.drawable.ic_menu_gallery;
        } else if (type.startsWith("video/")) {
            icon = android.R.drawable.ic_media_play;
        } else if (type.startsWith("audio/")) {
            icon = android.R.drawable.ic_btn_speak_now;
        } else {
            icon = android.R.drawable.ic_menu_edit;
        }
        // Only images set the last flag to true.
        return new FileEntry(file, file.getName(), FileUtils.describe(file), icon, 0, image);
    }

    /** True when file lies directly in the Trash folder. */
    public boolean isInTrash(File file) {
        // Only direct children count, so a file inside a sub-folder of Trash gives false.
        File parent = file.getParentFile();
        return parent != null && parent.equals(trashDir);
    }

    /**
     * The Trash menu's "move" (callers pass a file in Trash): restores it to the place it came
     * from (the root when the record is missing), and CallbackDispatcher's onResult reports the
     * outcome and drops the record.
     */
    public void moveToTrash(File file) {
        loadingDialog.showDialog();
        // The record is read on the main thread before the worker starts; when there is none,
        // original is null and restore falls back to the root.
        final String original = trashRecords.prefs.getString(file.getName(), null);
        final CallbackDispatcher result = new CallbackDispatcher(21, this, file);
        worker.execute(() -> {
            boolean restored = restore(file, original);
            // The outcome is handed back to the main thread before CallbackDispatcher reports it.
            runOnUiThread(() -> result.onResult(restored));
        });
    }

    /**
     * Moves file into Trash under a free name and records where it came from; the vault's delete
     * (FileTask.delete) comes here. Safe off the main thread.
     */
    public boolean putInTrash(File file) {
        // Makes sure Trash exists, so the rename has a folder to land in.
        trashDir.mkdirs();
        // The record key is this Trash name, not the original name, so two files that had the same
        // name keep separate records.
        File target = FileUtils.uniqueFile(trashDir, file.getName());
        // The path is taken before the rename, while file still names the original place.
        String from = file.getAbsolutePath();
        if (!file.renameTo(target)) {
            return false;
        }
        // The record is written only after the rename succeeds, so a failed move leaves no record;
        // apply writes it in the background.
        trashRecords.prefs.edit().putString(target.getName(), from).apply();
        return true;
    }

    /** Moves a Trash file back to originalPath (a free name beside it when that one is taken). */
    public boolean restore(File file, String originalPath) {
        // With no record, the file goes to the root under its Trash name.
        File target = originalPath != null ? new File(originalPath) : new File(rootFolder, file.getName());
        File folder = target.getParentFile();
        // The target folder must have a path starting with the root's path and must not be Trash;
        // otherwise the root is used. A record pointing at rootFolder/Trash/x, or at a path
        // outside the vault, both restore into the root.
        if (folder == null || !folder.getAbsolutePath().startsWith(rootFolder.getAbsolutePath()) || isTrashDir(folder)) {
            folder = rootFolder;
        }
        // A missing sub-folder is created again; if that fails, nothing is moved and false is
        // returned.
        if (!folder.isDirectory() && !folder.mkdirs()) {
            return false;
        }
        // The old name is kept unless it is taken, in which case FileUtils.uniqueFile picks a free
        // one in that folder.
        target = FileUtils.uniqueFile(folder, target.getName());
        return file.renameTo(target);
    }

    public void loadAd() {
        // Uses the ad unit constant from NotesActivity, and asks for nothing while an ad is held.
        if (interstitialAd == null) {
            AdManager.getInstance(getApplicationContext())
                    .loadInterstitial(NotesActivity.INTERSTITIAL_UNIT, new InterstitialLoadCallback(this, 3));
        }
    }

    @Override
    protected void onDestroy() {
        // shutdownNow drops queued work on the worker and interrupts the task that is running.
        worker.shutdownNow();
        loadingDialog.dismissDialog();
        super.onDestroy();
    }
}
