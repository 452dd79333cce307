/*
 * Callbacks for StorageActivity's file browser, with mode choosing the branch. An activity result
 * imports picked documents into activity.currentFolder on a background thread (mode 0), copies
 * activity.exportSource to a created document (mode 3), or takes a Boolean permission result and
 * either refreshes or asks again. Item clicks show trash prompts, enter folders, view files, or
 * open a popup menu wired to StorageMenuListener. onResult reports FileTask outcomes with toasts
 * and, after exports and imports, shows an interstitial ad if one is loaded. onChoice clears the
 * "gallery" tool code.
 */
package app.calc.listeners;

import obvevio.apps.calculatoractions.R;

import utils.FileUtils;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import androidx.core.content.FileProvider;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;

import app.calculator.ui.ItemClickListener;
import app.ui.ChoiceCallback;

import common.ImportTask;
import prefs.AppPrefs;
import models.FileEntry;
import results.SaveResultListener;
import tasks.FileTask;

import obvevio.apps.calculatoractions.StorageActivity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.camera.CallbackDispatcher;

import java.io.File;
import java.util.LinkedList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StorageListener 
implements ActivityResultCallback, SaveResultListener, ItemClickListener, ChoiceCallback {

        public final StorageActivity activity;
        /**
         * Modes created in the shown code are 1 for export outcomes and 2 for import outcomes
         * here, and 4 from StorageMenuListener's folder delete. Modes 0 and 3 select
         * launcher-result branches. Any value without its own case takes the default branch of
         * each switch.
         */
        public final int mode;

        public StorageListener(StorageActivity activity, int mode) {
            this.mode = mode;
            this.activity = activity;
        }

        @Override
        public void onActivityResult(Object obj) {
            var activity = this.activity;
            var mode = this.mode;
            switch (mode) {
                case 0:
                    // Mode 0 expects an ActivityResult from a document picker. Only RESULT_OK with
                    // a non-null Intent goes on; anything else does nothing.
                    var result = (ActivityResult) obj;
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null) {
                            LinkedList<Uri> selectedUris = new LinkedList<>();
                            // A multi-select pick arrives as ClipData, and in that case getData()
                            // is not read at all. A single pick arrives through getData().
                            if (data.getClipData() != null) {
                                ClipData clipData = data.getClipData();
                                for (int i = 0; i < clipData.getItemCount(); i++) {
                                    var uri = clipData.getItemAt(i).getUri();
                                    if (uri != null) {
                                        try {
                                            // A persisted grant keeps access to the URI across
                                            // restarts. A URI whose grant throws is skipped
                                            // silently, so three picked items with one refusal
                                            // import only two.
                                            activity.getContentResolver().takePersistableUriPermission(uri, 1);
                                            selectedUris.add(uri);
                                        } catch (Exception ignored) {
                                        }
                                    }
                                }
                            } else {
                                var selectedUri = data.getData();
                                if (selectedUri != null) {
                                    try {
                                        activity.getContentResolver().takePersistableUriPermission(selectedUri, 1);
                                        selectedUris.add(selectedUri);
                                    } catch (Exception ignored) {
                                    }
                                }
                            }
                            // With no usable URI nothing runs and no loading dialog appears.
                            if (!selectedUris.isEmpty()) {
                                activity.loadingDialog.showDialog();
                                // The mode-2 listener receives the import outcome, which dismisses
                                // the dialog and refreshes the list.
                                FileTask task = new FileTask(3, new StorageListener(activity, 2));
                                File folder = activity.currentFolder;
                                // The no-argument Handler binds to the Looper of the thread
                                // running this callback and is passed to ImportTask. shutdown()
                                // lets the one queued import finish while refusing new tasks, so
                                // the executor's thread can end afterwards.
                                Handler handler = new Handler();
                                ExecutorService importer = Executors.newSingleThreadExecutor();
                                importer.execute(new ImportTask(task, selectedUris, activity, folder, handler, 1));
                                importer.shutdown();
                            }
                        }
                    }
                    break;
                case 3:
                    // Mode 3 reuses the result variable declared in case 0, since all switch cases
                    // share one scope.
                    result = (ActivityResult) obj;
                    int resultCode = result.getResultCode();
                    Intent data = result.getData();
                    // This export copies from activity.exportSource, which the export menu item
                    // sets before launching the create-document request.
                    if (resultCode == Activity.RESULT_OK && data != null) {
                        activity.loadingDialog.showDialog();
                        Uri selectedUri = data.getData();
                        // The mode-1 listener receives the copy outcome and shows the ad when the
                        // copy succeeds.
                        FileTask task = new FileTask(3, new StorageListener(activity, 1));
                        task.copyToUri(activity, activity.exportSource, selectedUri);
                    }
                    break;
                default:
                    // Any other mode expects a Boolean. true refreshes the list; false shows an
                    // AppPrefs permission dialog driven by a CallbackDispatcher built with 19.
                    boolean isShown = (Boolean) obj;
                    if (isShown) {
                        activity.refreshFiles();
                    } else {
                        AppPrefs questionDialog = new AppPrefs(
                                activity,
                                activity.getString(R.string.permission_needed),
                                activity.getString(R.string.storage_permission_message),
                                activity.getString(R.string.try_again),
                                activity.getString(R.string.open_settings),
                                true);

                        questionDialog.listener = new CallbackDispatcher(19, activity, questionDialog);
                        questionDialog.show();
                    }
                    break;
            }
        }

        @Override
        public void onItemClick(View view, int type, int pos) {
            var activity = this.activity;
            // pos must index activity.fileAdapter.items, and each element there must be a
            // FileEntry.
            var item = (FileEntry) activity.fileAdapter.items.get(pos);

            if (type == 0) {
                File file;
                // Being in the trash is judged only by the current folder being a directory named
                // exactly "Trash", case-sensitive. Inside it, a tap on any entry, a subfolder
                // included, prompts instead of opening.
                boolean isTrashFolder = activity.currentFolder.isDirectory() && activity.currentFolder.getName().equals("Trash");
                if (isTrashFolder) {
                    AppPrefs dialog = new AppPrefs(
                            activity,
                            item.name,
                            activity.getString(R.string.trash_item_message),
                            activity.getString(R.string.confirm),
                            activity.getString(R.string.delete_for_good),
                            true);
                    // Mode 0 of StorageMenuListener turns choice 1 into moveToTrash and choice 0
                    // into a permanent delete.
                    dialog.listener = new StorageMenuListener(activity, item, 0);
                    dialog.show();

                } else if ((file = item.file).isDirectory()) {
                    // Navigation state lives in activity.currentFolder, so entering a folder is
                    // just reassigning it and refreshing.
                    activity.currentFolder = file;
                    activity.refreshFiles();

                } else {
                    // The file is shared as a content URI from the app's FileProvider, whose
                    // authority is the package name plus ".provider". The read grant lets the
                    // viewer open it, and when no app handles the type a toast is shown instead.
                    var authority = activity.getPackageName() + ".provider";
                    Uri contentUri = FileProvider.getUriForFile(activity, authority, file);
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setDataAndType(contentUri, FileUtils.getMimeType(activity, contentUri));
                    try {
                        activity.startActivity(intent);
                    } catch (Exception ignored) {
                        Toast.makeText(activity, activity.getString(R.string.no_app_to_open),
                                Toast.LENGTH_SHORT).show();
                    }
                }

            } else if (type == 1) {
                PopupMenu popupMenu = new PopupMenu(activity, view);
                // Folders get the folder menu (mode 1) even inside Trash. Files in Trash get the
                // trash menu (mode 2), and any other file gets the file menu (mode 3).
                if (item.file.isDirectory()) {
                    popupMenu.inflate(R.menu.folder);
                    popupMenu.mMenuItemClickListener = new StorageMenuListener(activity, item, 1);
                } else if (activity.currentFolder.isDirectory() && activity.currentFolder.getName().equals("Trash")) {
                    popupMenu.inflate(R.menu.trash);
                    popupMenu.mMenuItemClickListener = new StorageMenuListener(activity, item, 2);
                } else {
                    popupMenu.inflate(R.menu.file);
                    popupMenu.mMenuItemClickListener = new StorageMenuListener(activity, item, 3);
                }
                // Show the menu unless it is already open; it needs an anchor view
                MenuPopupHelper popupHelper = popupMenu.mPopup;
                if (!popupHelper.isShowing()) {
                    if (popupHelper.mAnchorView == null) {
                        throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
                    }
                    popupHelper.showPopup(0, 0, false, false);
                }
            }
        }

        @Override
        public void onResult(boolean success) {
            var activity = this.activity;
            var mode = this.mode;
            switch (mode) {
                case 1:
                    if (success) {
                        activity.loadingDialog.dismissDialog();
                        Toast.makeText(activity, activity.getString(R.string.file_saved), Toast.LENGTH_SHORT).show();
                        // The ad appears only if activity.interstitialAd has been loaded. An
                        // AdEventListener built with 2 receives its full-screen content events.
                        InterstitialAd ad = activity.interstitialAd;
                        if (ad != null) {
                            ad.setFullScreenContentCallback(new AdEventListener(2, activity));
                            activity.interstitialAd.show(activity);
                        }
                    } else {
                        activity.loadingDialog.dismissDialog();
                        Toast.makeText(activity, activity.getString(R.string.file_save_failed), Toast.LENGTH_SHORT).show();
                    }
                    break;
                case 2:
                    activity.loadingDialog.dismissDialog();
                    if (success) {
                        Toast.makeText(activity, activity.getString(R.string.files_imported), Toast.LENGTH_SHORT).show();
                        InterstitialAd ad = activity.interstitialAd;
                        if (ad != null) {
                            ad.setFullScreenContentCallback(new AdEventListener(2, activity));
                            activity.interstitialAd.show(activity);
                        }
                    } else {
                        Toast.makeText(activity, activity.getString(R.string.export_failed), Toast.LENGTH_SHORT).show();
                    }
                    // The list is refreshed after an import whatever the outcome.
                    activity.refreshFiles();
                    break;
                default:
                    // The default branch serves instances such as the mode-4 one from the folder
                    // delete, and it refreshes the list on both outcomes.
                    if (success) {
                        activity.loadingDialog.dismissDialog();
                        Toast.makeText(activity, activity.getString(R.string.operation_done), Toast.LENGTH_SHORT).show();
                        activity.refreshFiles();
                    } else {
                        activity.loadingDialog.dismissDialog();
                        Toast.makeText(activity, activity.getString(R.string.operation_failed), Toast.LENGTH_SHORT).show();
                        activity.refreshFiles();
                    }
                    break;
            }
        }

        @Override
        public void onChoice(int choice) {
            // Only choice 1 acts. It removes the "gallery" key through activity.toolCodes and
            // switches the code button to the unlocked icon.
            if (choice == 1) {
                var activity = this.activity;
                SharedPreferences.Editor editor = activity.toolCodes.editor;
                editor.remove("gallery");
                editor.apply();
                activity.codeButton.setImageResource(R.drawable.ic_lock_open);
            }
        }
    }
