/*
 * Click handler for the storage screen's toolbar, where kind picks the action: 0 sets or removes
 * the lock code stored under "gallery", 1 asks for a new folder name, 2 opens the system document
 * picker for import, and any other value moves up one folder or closes the screen. Dialog outcomes
 * go to StorageListener, CallbackDispatcher and ClickListener instances that share the same
 * StorageActivity.
 */
package app.calc.listeners;

import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;

import obvevio.apps.calculatoractions.R;
import obvevio.apps.calculatoractions.StorageActivity;

import prefs.AppPrefs;
import app.dialog.ConfirmDialog;
import app.camera.CallbackDispatcher;
import app.ui.DialogButtonListener;

public final class ToolbarClickListener implements View.OnClickListener {

    public final int kind;
    public final StorageActivity activity;

    public ToolbarClickListener(StorageActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        StorageActivity activity = this.activity;
        switch (kind) {
            case 0:
                // A stored code makes the button offer removal through an AppPrefs dialog answered
                // by StorageListener kind 7; without a code it offers to set one.
                if (activity.toolCodes.prefs.contains("gallery")) {
                    AppPrefs dialog = new AppPrefs(activity,
                            activity.getString(R.string.vault_code),
                            activity.getString(R.string.remove_code_message),
                            activity.getString(R.string.remove_code), activity.getString(R.string.keep_code), true);
                    dialog.listener = new StorageListener(activity, 7);
                    dialog.show();
                    return;
                }

                ConfirmDialog confirmDialog = new ConfirmDialog(activity, activity.getString(R.string.vault_code),
                        activity.getString(R.string.set_code_message), R.drawable.ic_vault);
                // CallbackDispatcher kind 22 receives the result of the set-code dialog.
                confirmDialog.listener = new CallbackDispatcher(22, activity, confirmDialog);
                confirmDialog.show();
                return;
            case 1:
                // The folder dialog is assembled here by hand: a ConfirmDialog built with the
                // two-argument constructor is given its AppCompatDialog, input field and listener
                // below.
                ConfirmDialog folderDialog = new ConfirmDialog(4, false);
                AppCompatDialog alertDialog = new AppCompatDialog(activity, 0);
                folderDialog.dialog = alertDialog;
                Window window = alertDialog.getWindow();
                window.setDimAmount(0.75f);
                // The transparent window background leaves all drawing to the layout, and
                // MATCH_PARENT makes the dialog as wide as the screen.
                window.setBackgroundDrawableResource(android.R.color.transparent);
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
                window.setAttributes(params);
                alertDialog.setContentView(R.layout.dialog_name_input);
                // Because the dialog is not cancelable, back presses and outside taps do not close
                // it; only the two buttons act on it.
                alertDialog.setCancelable(false);
                folderDialog.input = alertDialog.findViewById(R.id.et_pwd);
                View positive = alertDialog.findViewById(R.id.btn_positive);
                View negative = alertDialog.findViewById(R.id.btn_negative);
                positive.setOnClickListener(new ClickListener(4, folderDialog));
                negative.setOnClickListener(new DialogButtonListener(1, activity, folderDialog));
                // Results from the dialog go to CallbackDispatcher kind 20.
                folderDialog.listener = new CallbackDispatcher(20, activity, folderDialog);
                // An exception while showing is swallowed, and then no dialog appears.
                try {
                    ((AppCompatDialog) folderDialog.dialog).show();
                } catch (Exception ignored) {
                }
                return;
            case 2:
                Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
                intent.addCategory("android.intent.category.OPENABLE");
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
                intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
                intent.setType("*/*");
                // The chosen URIs come back through the callback registered for importLauncher.
                activity.importLauncher.launch(intent);
                return;
            default:
                // Go up one folder; close the screen when already at the root folder
                if (activity.rootFolder.equals(activity.currentFolder)) {
                    activity.finish();
                } else {
                    // Each step up replaces currentFolder with its parent and reloads the list;
                    // the root check above, which compares File paths with equals, stops the walk
                    // at rootFolder.
                    activity.currentFolder = activity.currentFolder.getParentFile();
                    activity.refreshFiles();
                }
        }
    }
}
