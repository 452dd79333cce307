/*
 * Dispatches list actions by kind to the owning screen. In the modules list, action 0 starts the
 * tool's activity. Any other action on a visible item asks in an AppPrefs dialog whether to remove
 * the tool's code, and CallbackDispatcher 16 receives the answer. In the themes list, action 0
 * stores the chosen preset's key and moves the selected mark onto it. Other kinds and other theme
 * actions are ignored.
 */
package camera.internal;

import android.content.Intent;
import android.content.SharedPreferences;

import app.calculator.ui.ThemeAdapter;
import app.camera.CallbackDispatcher;

import models.ModuleItem;
import models.ThemeItem;

import obvevio.apps.calculatoractions.CalculatorThemesActivity;
import obvevio.apps.calculatoractions.ModulesActivity;
import obvevio.apps.calculatoractions.R;

import prefs.AppPrefs;

/**
 * A list's action handler (onAction(action, position)); kind picks the owner:
 * <ul>
 * <li>0: the modules list (ModulesActivity). Action 0 opens the tool; action 1 on a tool with its
 * own code offers to remove the code (answered by CallbackDispatcher 16).</li>
 * <li>1: the themes list (CalculatorThemesActivity). Action 0 stores the preset as
 * "calculator_theme" and marks it selected.</li>
 * <li>23: the consent request's failure listener (owner: the CallbackDispatcher that loads the
 * banner); a failed request loads no banner.</li>
 * </ul>
 * state belongs to a library role that only never-started code uses.
 */
public final class SelectionListener {
    public final int kind;
    public final Object owner;
    public Object state;

    public SelectionListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    public void onAction(int action, int position) {
        switch (kind) {
            case 0:
                onModuleAction((ModulesActivity) owner, action, position);
                break;
            case 1:
                if (action == 0) {
                    onThemeChosen((CalculatorThemesActivity) owner, position);
                }
                break;
            default:
                break;
        }
    }

    private static void onModuleAction(ModulesActivity activity, int action, int position) {
        // Out-of-range positions, such as -1 from an unbound row, are ignored before the list is
        // read.
        if (position < 0 || position >= activity.adapter.items.size()) {
            return;
        }
        ModuleItem item = (ModuleItem) activity.adapter.items.get(position);
        if (action == 0) {
            activity.startActivity(new Intent(activity, item.module.activityClass));
            return;
        }
        // Only items marked visible offer removal; for the others the action does nothing.
        if (!item.visible) {
            return;
        }
        // The positive button is the remove_code text and the negative one the keep_code text, so,
        // as ChoiceCallback numbers its answers, CallbackDispatcher 16 gets 1 to remove and 0 to
        // keep.
        AppPrefs dialog = new AppPrefs(activity, item.title, activity.getString(R.string.remove_code_message),
                activity.getString(R.string.remove_code), activity.getString(R.string.keep_code), true);
        dialog.listener = new CallbackDispatcher(16, activity, item);
        dialog.show();
    }

    private static void onThemeChosen(CalculatorThemesActivity activity, int position) {
        ThemeAdapter adapter = activity.adapter;
        if (position < 0 || position >= adapter.items.size()) {
            return;
        }
        ThemeItem chosen = (ThemeItem) adapter.items.get(position);
        SharedPreferences.Editor editor = ((SharedPreferences) activity.prefs.data).edit();
        editor.putString("calculator_theme", chosen.theme.key);
        // apply writes in the background; the list updates right away without waiting for it.
        editor.apply();
        for (Object each : adapter.items) {
            ThemeItem item = (ThemeItem) each;
            // Selection is set by identity, so exactly one row stays marked. Example: choosing row
            // 2 of 3 clears rows 0 and 1 and marks row 2.
            item.selected = item == chosen;
        }
        // Any row may have changed its mark, so the whole list is redrawn.
        adapter.notifyDataSetChanged();
    }
}
