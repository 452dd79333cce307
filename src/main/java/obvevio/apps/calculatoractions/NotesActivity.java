/*
 * Shows the notes kept in an app-private notes folder, and lets the user add a note, set the notes
 * code and see an interstitial ad. onCreate builds the views and listeners, then either asks for
 * storage access on older systems or lists the notes at once. loadNotes lists the folder on one
 * background thread and hands the rows to TaskRunnable 22 on the main thread. The note menu and
 * exportLauncher share exportSource, which must point at the chosen note before the export is
 * launched. onDestroy stops the loader and closes the loading dialog.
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

import app.calc.listeners.AdEventListener;
import app.calc.listeners.BaseThemedActivity;
import app.calc.listeners.InterstitialLoadCallback;
import app.calc.listeners.NotesClickListener;
import app.calc.listeners.NotesListener;
import app.calculator.ui.FileListAdapter;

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
import java.util.LinkedList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The notes tool: the notes folder as a list, a new note, the notes code and, per note, the
 * editor and its menu (NotesListener, NotesMenuListener).
 */
public class NotesActivity extends BaseThemedActivity {
    public static final String INTERSTITIAL_UNIT = "ca-app-pub-0000000000000000/0000000000";

    /** Holds the tool codes; the notes code is "notes". */
    public PreferencesHelper prefs;
    /** The code button: a closed lock while a notes code is set. */
    public AppCompatImageView codeButton;
    public FileListAdapter notesAdapter;
    /** The loading dialog. */
    public TaggedWrapper loadingDialog;
    /** The folder that holds the notes. */
    public File notesFolder;
    /** The note an export copies from; the note menu sets it before the document is created. */
    public File exportSource;
    /** Creates the export document; NotesListener 4 gets the answer. */
    public final ActivityResultLauncher<Intent> exportLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new NotesListener(this, 4));
    /** Asks for storage access where the system still has it (Android 12 and older). */
    public final ActivityResultLauncher<String> storagePermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), new NotesListener(this, 3));
    public RecyclerView notesList;
    public ProgressBar progressBar;
    public MaterialTextView emptyText;
    public InterstitialAd interstitialAd;

    /**
     * One thread, so listings run one after another in the order asked, and a later loadNotes
     * never finishes ahead of an earlier one.
     */
    private final ExecutorService loader = Executors.newSingleThreadExecutor();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notes);
        setAndAttachInsetsListener(findViewById(R.id.notes_root));
        prefs = PreferencesHelper.get(this);
        notesFolder = new File(getFilesDir(), "notes");
        // mkdirs creates the folder on first start; when the folder already exists it returns
        // false and nothing changes.
        notesFolder.mkdirs();
        // Until the note menu picks a note, exportSource points at the folder itself.
        exportSource = notesFolder;
        loadingDialog = new TaggedWrapper(this);

        codeButton = findViewById(R.id.notes_code);
        notesList = findViewById(R.id.notes_list);
        progressBar = findViewById(R.id.notes_progress);
        emptyText = findViewById(R.id.notes_empty);

        notesAdapter = new FileListAdapter(this);
        notesAdapter.itemListener = new NotesListener(this, 5);
        notesList.setAdapter(notesAdapter);

        findViewById(R.id.notes_back).setOnClickListener(new NotesClickListener(this, 0));
        codeButton.setOnClickListener(new NotesClickListener(this, 1));
        findViewById(R.id.notes_add).setOnClickListener(new NotesClickListener(this, 2));
        // The lock icon reflects only whether a "notes" key is stored; within this class it is set
        // only here.
        codeButton.setImageResource(prefs.prefs.contains("notes") ? R.drawable.ic_lock : R.drawable.ic_lock_open);

        loadAd();
        // On API 32 and lower, loadNotes is not called here; the permission answer goes to
        // NotesListener 3 instead.
        if (Build.VERSION.SDK_INT <= 32) {
            storagePermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE);
        } else {
            loadNotes();
        }
    }

    /** The file a new note is saved to: none exists yet in the notes folder. */
    public File newNoteFile() {
        // The leading dot matters: loadNotes skips names starting with ".", so this file never
        // shows as a row.
        return new File(notesFolder, ".new_note");
    }

    /** Lists the notes folder off the main thread, newest first; TaskRunnable 22 shows the list. */
    public void loadNotes() {
        progressBar.setVisibility(View.VISIBLE);
        emptyText.setVisibility(View.GONE);
        // Copied into a final local so the background task lists the folder that was current when
        // loadNotes was called.
        final File folder = notesFolder;
        loader.execute(() -> {
            LinkedList<FileEntry> entries = new LinkedList<>();
            // Only plain files whose names don't start with "." become rows; sub-folders and
            // hidden files are left out.
            for (File file : FileUtils.newestFirst(folder, file -> file.isFile() && !file.getName().startsWith("."))) {
                entries.add(new FileEntry(file, threads.PostingTask.baseName(file.getName()),
                        FileUtils.describe(file), R.drawable.ic_note_edit, 0, false));
            }
            // Rows are built off the main thread, then posted to the main thread, where the list
            // views may be touched.
            runOnUiThread(new TaskRunnable(22, this, entries));
        });
    }

    /** Asks for an interstitial unless one is held. */
    public void loadAd() {
        // No new ad is asked for while one is held, so repeated calls don't request a second one.
        if (interstitialAd == null) {
            AdManager.getInstance(getApplicationContext())
                    .loadInterstitial(INTERSTITIAL_UNIT, new InterstitialLoadCallback(this, 2));
        }
    }

    /** Shows the held interstitial, if any. */
    public void showAd() {
        // Does nothing when no ad has loaded; AdEventListener 1 is attached before show so it
        // receives the full-screen events.
        if (interstitialAd != null) {
            interstitialAd.setFullScreenContentCallback(new AdEventListener(1, this));
            interstitialAd.show(this);
        }
    }

    @Override
    protected void onDestroy() {
        // shutdownNow drops queued listings and interrupts the one that is running.
        loader.shutdownNow();
        loadingDialog.dismissDialog();
        super.onDestroy();
    }
}
