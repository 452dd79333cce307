/*
 * Handles long presses on keypad keys, with the branch chosen by the fixed action number. Action 0
 * clears all three text fields like the C key. Any other action manages hidden tools: if
 * "hidden_tools" is stored it asks to confirm a reset handled by MainDialogHandler action 2,
 * otherwise it shows the same activation dialog as the sign key. Each branch returns true, so the
 * long press is consumed.
 */
package app.calc.listeners;

import android.view.View;

import app.camera.CallbackDispatcher;
import app.dialog.ConfirmDialog;
import prefs.AppPrefs;

import obvevio.apps.calculatoractions.MainActivity;
import obvevio.apps.calculatoractions.R;

public final class KeypadLongClickListener implements View.OnLongClickListener {

    public final int action;
    public final MainActivity activity;

    public KeypadLongClickListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (this.action) {
            case 0: // clear
                activity.previousText = "";
                activity.inputText = "";
                activity.resultText = "";
                activity.updateResult();
                activity.refreshDisplays();
                return true;
            default: // reset hidden_tools
                // Only the presence of the key is checked, not its value, to choose between reset
                // and activation.
                if (activity.toolsPrefs.prefs.contains("hidden_tools")) {
                    final AppPrefs dialog = new AppPrefs(activity, activity.getString(R.string.warning),
                            activity.getString(R.string.reset_hidden_tools), activity.getString(R.string.reset),
                            activity.getString(R.string.window_title_close), true);
                    // The dialog only collects the choice; the reset itself is carried out by
                    // MainDialogHandler action 2.
                    dialog.listener = new MainDialogHandler(activity, 2);
                    dialog.show();
                } else {
                    final ConfirmDialog dialog = new ConfirmDialog(activity, activity.getString(R.string.warning),
                            activity.getString(R.string.activate_hidden_tools), R.drawable.dialog_activate_hidden_tools);
                    dialog.listener = new CallbackDispatcher(14, activity, dialog);
                    dialog.show();
                }
                return true;
        }
    }
}
