/*
 * Handles StorageActivity's popup menus and confirmation dialogs for a single FileEntry, with mode
 * recording which menu or dialog created the instance. Menu mode 1 serves folders, mode 2 serves
 * files inside Trash, and any other mode serves ordinary files. Folder delete and permanent delete
 * open AppPrefs confirmations answered by new instances in modes 4 and 5. A file delete starts a
 * FileTask answered by mode 6. onChoice then moves to trash, deletes, or scans a folder in the
 * background, and onResult reports a FileTask deletion.
 */
package app.calc.listeners;

import utils.FileUtils;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import android.widget.PopupMenu;

import app.ui.ChoiceCallback;

import background.FileScanTask;
import app.dialog.ConfirmDialog;
import prefs.AppPrefs;
import models.FileEntry;
import results.SaveResultListener;
import tasks.FileTask;

import obvevio.apps.calculatoractions.R;
import obvevio.apps.calculatoractions.StorageActivity;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StorageMenuListener 
implements ChoiceCallback, PopupMenu.OnMenuItemClickListener, SaveResultListener {

        public final StorageActivity activity;
        public final FileEntry item;
        /**
         * Modes created in the shown code: 0 for the trash tap prompt, 1 to 3 for the popup menus
         * from StorageListener, 4 and 5 for the confirmations made here, and 6 for the FileTask
         * result.
         */
        public final int mode;

        public StorageMenuListener(StorageActivity activity, FileEntry item, int mode) {
            this.mode = mode;
            this.activity = activity;
            this.item = item;
        }

        @Override
        public void onChoice(int choice) {
            var activity = this.activity;
            var mode = this.mode;
            var parent = this.item;
            switch (mode) {
                case 0:
                    // Mode 0 answers the trash tap prompt: choice 1 moves the file to trash,
                    // choice 0 deletes it outright, and any other value does nothing.
                    if (choice == 1) {
                        activity.moveToTrash(parent.file);
                    } else if (choice == 0) {
                        boolean deleted = false;
                        try {
                            // File.delete reports failure by returning false, which also happens
                            // for a non-empty directory. The catch only turns a thrown exception
                            // into that same false.
                            deleted = parent.file.delete();
                        } catch (Exception ignored) {
                        }
                        Toast.makeText(activity, activity.getString(deleted ? R.string.file_deleted_toast : R.string.delete_failed),
                                Toast.LENGTH_SHORT).show();
                        activity.refreshFiles();
                    }
                    break;
                case 4:
                    // Mode 4 answers the folder delete confirmation. On choice 1, a FileScanTask
                    // runs on a single background thread with the folder, a Handler bound to the
                    // calling thread, and 17. It reports to a mode-4 StorageListener, which
                    // dismisses the dialog, toasts and refreshes.
                    if (choice == 1) {
                        activity.loadingDialog.showDialog();
                        FileTask task = new FileTask(3, new StorageListener(activity, 4));
                        File file = parent.file;
                        Handler handler = new Handler();
                        ExecutorService scanner = Executors.newSingleThreadExecutor();
                        scanner.execute(new FileScanTask(task, file, handler, 17));
                        scanner.shutdown();
                    }
                    break;
                default:
                    // Mode 5, the trash menu's permanent delete, and any other mode delete the
                    // file on choice 1. The toast reflects the boolean that delete returned.
                    if (choice == 1) {
                        boolean deleted = false;
                        try {
                            deleted = parent.file.delete();
                        } catch (Exception ignored) {
                        }
                        Toast.makeText(activity, activity.getString(deleted ? R.string.file_deleted_toast : R.string.delete_failed),
                                Toast.LENGTH_SHORT).show();
                        activity.refreshFiles();
                    }
                    break;
            }
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // Stays null unless a rename finds a dot in the name.
            String extension = null;
            var activity = this.activity;
            var mode = this.mode;
            int selectedItem;
            File file;
            switch (mode) {
                case 1:
                    selectedItem = item.getItemId();
                    var parent = this.item;
                    // Folder menu: open descends into the folder in the same way a tap does.
                    if (selectedItem == R.id.menu_open) {
                        activity.currentFolder = parent.file;
                        activity.refreshFiles();
                        return true;

                    } else if (item.getItemId() == R.id.menu_rename) {
                        file = parent.file;
                        String fileName = file.getName();
                        // Example: "notes.old" gives extension "old" and base "notes". ".hidden"
                        // gives extension "hidden" and an empty base, because the last dot is at
                        // index 0.
                        if (fileName.contains(".")) {
                            try {
                                extension = fileName.substring(fileName.lastIndexOf(".") + 1);
                            } catch (Exception ignored) {
                            }
                            fileName = fileName.substring(0, fileName.lastIndexOf("."));
                        }
                        ConfirmDialog renameDialog = new ConfirmDialog(activity, fileName);
                        // Mode 0 marks this rename as coming from the folder menu; the file menu
                        // below uses mode 1.
                        renameDialog.listener = new StorageRenameListener(
                                activity, 
                                parent, 
                                renameDialog, 
                                file, 
                                extension, 0);
                        renameDialog.show();

                    } else if (item.getItemId() == R.id.menu_delete) {
                        // Deleting a folder asks first, and the mode-4 instance acts on the
                        // answer.
                        AppPrefs dialog = new AppPrefs(
                                activity,
                                activity.getString(R.string.confirm),
                                activity.getString(R.string.delete_item_message, parent.file.getName()),
                                activity.getString(R.string.delete),
                                activity.getString(R.string.dismiss),
                                true);
                        dialog.listener = new StorageMenuListener(activity, parent, 4);
                        dialog.show();

                    } else {
                        // Unknown ids return false, so the menu reports the click as unhandled.
                        // Handled branches fall through to return true.
                        return false;
                    }
                    return true;
                case 2:
                    selectedItem = item.getItemId();
                    parent = this.item;
                    // Trash menu: move-to-trash acts at once, while permanent delete asks first
                    // through a mode-5 instance.
                    if (selectedItem == R.id.menu_trash_move) {
                        activity.moveToTrash(parent.file);

                    } else if (item.getItemId() == R.id.menu_trash_deletePermanent) {
                        AppPrefs dialog = new AppPrefs(
                                activity,
                                activity.getString(R.string.confirm),
                                activity.getString(R.string.delete_for_good_message, parent.file.getName()),
                                activity.getString(R.string.delete),
                                activity.getString(R.string.dismiss),
                                true);
                        dialog.listener = new StorageMenuListener(activity, parent, 5);
                        dialog.show();
                    } else {
                        return false;
                    }
                    return true;
                default:
                    selectedItem = item.getItemId();
                    var defaultItem = this.item;
                    if (selectedItem == R.id.menu_open) {
                        // Same FileProvider view path as a tap in StorageListener, with a toast
                        // when no app can open the MIME type.
                        var authority = activity.getPackageName() + ".provider";
                        Uri uri = FileProvider.getUriForFile(activity, authority, defaultItem.file);
                        Intent viewIntent = new Intent("android.intent.action.VIEW");
                        viewIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        viewIntent.setDataAndType(uri, FileUtils.getMimeType(activity, uri));
                        try {
                            activity.startActivity(viewIntent);
                        } catch (Exception e) {
                            Toast.makeText(activity, activity.getString(R.string.no_app_to_open),
                                    Toast.LENGTH_SHORT).show();
                        }
                    } else if (item.getItemId() == R.id.menu_export) {
                        // StorageListener mode 3 copies from exportSource once the document is
                        // created, so the field must hold this file before the launcher fires.
                        activity.exportSource = defaultItem.file;
                        var authority = activity.getPackageName() + ".provider";
                        Uri uri = FileProvider.getUriForFile(activity, authority, defaultItem.file);
                        Intent exportIntent = new Intent("android.intent.action.CREATE_DOCUMENT");
                        exportIntent.addCategory("android.intent.category.OPENABLE");
                        // The MIME type is taken from the provider URI, so the created document
                        // gets the file's own type rather than a fixed one.
                        exportIntent.setType(FileUtils.getMimeType(activity, uri));
                        exportIntent.putExtra("android.intent.extra.TITLE", activity.exportSource.getName());
                        activity.exportLauncher.launch(exportIntent);
                        return true;
                    } else if (item.getItemId() == R.id.menu_rename) {
                        file = defaultItem.file;
                        String fileName = file.getName();
                        if (fileName.contains(".")) {
                            try {
                                extension = fileName.substring(fileName.lastIndexOf(".") + 1);
                            } catch (Exception ignored) {
                            }
                            fileName = fileName.substring(0, fileName.lastIndexOf("."));
                        }
                        ConfirmDialog renameDialog = new ConfirmDialog(activity, fileName);
                        renameDialog.listener = new StorageRenameListener(
                                activity, 
                                defaultItem, 
                                renameDialog, 
                                file, 
                                extension, 1);
                        renameDialog.show();

                    } else if (item.getItemId() == R.id.menu_delete) {
                        // A file delete from this menu starts at once with no confirmation. The
                        // loading dialog stays until the mode-6 instance's onResult dismisses it.
                        activity.loadingDialog.showDialog();
                        FileTask task = new FileTask(3, new StorageMenuListener(activity, defaultItem, 6));
                        task.delete(activity, defaultItem.file);

                    } else {
                        return false;
                    }
                    return true;
            }
        }

        @Override
        public void onResult(boolean isConfirmed) {
            var file = item;
            var activity = this.activity;
            if (isConfirmed) {
                try {
                    file.file.delete();
                } catch (Exception e) {
                }
                activity.loadingDialog.dismissDialog();
                Toast.makeText(activity, activity.getString(R.string.file_deleted), Toast.LENGTH_SHORT).show();
                activity.refreshFiles();
            } else {
                activity.loadingDialog.dismissDialog();
                Toast.makeText(activity, activity.getString(R.string.delete_failed), Toast.LENGTH_SHORT).show();
                activity.refreshFiles();
            }
        }
    }
