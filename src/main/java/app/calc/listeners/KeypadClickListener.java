/*
 * Handles each short tap on the calculator keypad. Each key gets its own listener, and a fixed
 * action number picks the branch in onClick. Most keys edit the activity's shared inputText,
 * previousText, resultText and clearPending fields, then call updateResult and refreshDisplays, so
 * the displays show the edited state. The equals key first tries to match the input against stored
 * tool keys. On a match it counts the launch and opens the modules screen or a module's activity;
 * otherwise it evaluates the expression with exp4j. Other keys open sharing, themes, settings, a
 * purchase flow or the hidden-tools activation dialog.
 */
package app.calc.listeners;

import app.bridge.TriggerCounter;
import app.camera.CallbackDispatcher;
import app.dialog.ConfirmDialog;
import app.modules.ModuleEntry;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import obvevio.apps.calculatoractions.CalculatorThemesActivity;
import obvevio.apps.calculatoractions.MainActivity;
import obvevio.apps.calculatoractions.ModulesActivity;
import obvevio.apps.calculatoractions.R;
import obvevio.apps.calculatoractions.SettingsActivity;

import net.objecthunter.exp4j.ExpressionBuilder;

import java.util.LinkedList;

public final class KeypadClickListener implements View.OnClickListener {

    /**
     * Key identity fixed when the listener is attached, so one instance always runs the same
     * branch.
     */
    public final int action;
    public final MainActivity activity;

    public KeypadClickListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        MainActivity activity = this.activity;
        switch (action) {
            case 0: // =
                // resolve maps the typed text to a tool key, or gives null. A match only counts
                // while previousText is empty, so a result left by an earlier evaluation (which
                // sets previousText) opens nothing.
                final String toolKey = activity.toolsPrefs.resolve(activity.inputText);
                if (toolKey != null && activity.previousText.isEmpty()) {
                    if (toolKey.equals("hidden_tools")) {
                        // The input is cleared before leaving, so the code typed to open tools is
                        // no longer shown on the calculator when the user comes back.
                        activity.inputText = "";
                        activity.updateResult();
                        activity.refreshDisplays();
                        TriggerCounter triggerCounter = TriggerCounter.get(activity);
                        // The counter reads 0 when absent, so the first launch stores 1.
                        long triggerCount = ((SharedPreferences) triggerCounter.prefs).getLong("trigger_count", 0L);
                        SharedPreferences.Editor editor = (SharedPreferences.Editor) triggerCounter.editor;
                        editor.putLong("trigger_count", triggerCount + 1L);
                        editor.apply();
                        Intent intent = new Intent(activity, ModulesActivity.class);
                        activity.startActivity(intent);
                        return;
                    }
                    // Any other tool key is looked up in the module list, and the first entry with
                    // an equal key wins. A key with no module falls through to normal evaluation
                    // below.
                    ModuleEntry foundEntry = null;
                    for (ModuleEntry entry : ((LinkedList<ModuleEntry>) activity.moduleRepository.modules)) {
                        if (entry.key.equals(toolKey)) {
                            foundEntry = entry;
                            break;
                        }
                    }
                    if (foundEntry != null) {
                        activity.inputText = "";
                        activity.updateResult();
                        activity.refreshDisplays();
                        TriggerCounter triggerCounter = TriggerCounter.get(activity);
                        long triggerCount = ((SharedPreferences) triggerCounter.prefs).getLong("trigger_count", 0L);
                        SharedPreferences.Editor editor = (SharedPreferences.Editor) triggerCounter.editor;
                        editor.putLong("trigger_count", triggerCount + 1L);
                        editor.apply();
                        Intent intent = new Intent(activity, foundEntry.activityClass);
                        activity.startActivity(intent);
                        return;
                    }
                }
                // An input that begins with "-" must also pass hasOperatorFrom(1). If either check
                // fails, nothing is evaluated and the displays are left as they are.
                if (activity.hasOperatorFrom(0) && (!activity.inputText.startsWith("-") || activity.hasOperatorFrom(1))) {
                    try {
                        // Display symbols from string resources become the ASCII operators exp4j
                        // understands, and the text then goes through applyPercentages before the
                        // expression is built.
                        String calcViewText = activity.inputText.replace(activity.getString(R.string.button_plus), "+")
                                .replace(activity.getString(R.string.button_minus), "-")
                                .replace(activity.getString(R.string.button_multiply), "*")
                                .replace(activity.getString(R.string.button_divide), "/")
                                .replace(activity.getString(R.string.button_percent), "%");
                        calcViewText = MainActivity.applyPercentages(calcViewText);
                        double result = new ExpressionBuilder(calcViewText).build().evaluate();
                        // The original expression moves to previousText so key 4 can restore it.
                        // For example, "2+3" leaves inputText as the numberFormat text of 5.0 and
                        // previousText as "2+3".
                        final String backupText = activity.inputText;
                        activity.inputText = activity.numberFormat.format(result);
                        activity.previousText = backupText;
                        activity.clearPending = true;
                        activity.updateResult();
                    } catch (Exception e) {
                        activity.resultText = "= " + activity.getString(R.string.no_result);
                        Toast.makeText(activity, activity.getString(R.string.expression_invalid), Toast.LENGTH_SHORT).show();
                    }
                    // The refresh runs after both the success and the failure branch, so either
                    // the new result or the error text appears.
                    activity.refreshDisplays();
                }
                break;
            case 1: // 0
                // Digit and decimal keys pass true to appendInput and operator keys pass false;
                // that flag is the only difference between the two groups.
                activity.appendInput(activity.getString(R.string.button_0), true);
                break;
            case 2: // backspace
                // Backspace removes one character, or nothing on empty input. It also forgets
                // previousText and resets clearPending, so key 4 can no longer restore the earlier
                // expression.
                activity.previousText = "";
                if (!activity.inputText.isEmpty()) {
                    activity.inputText = activity.inputText.substring(0, activity.inputText.length() - 1);
                }
                activity.clearPending = false;
                activity.updateResult();
                activity.refreshDisplays();
                break;
            case 3: // ±
                // The sign key only flips the sign once hidden tools are active: "-12" becomes
                // "12" and "12" becomes "-12". Before activation the same key opens the activation
                // dialog instead.
                if (activity.toolsPrefs.prefs.contains("hidden_tools")) {
                    if (!activity.inputText.isEmpty()) {
                        if (activity.inputText.startsWith("-")) {
                            activity.inputText = activity.inputText.substring(1);
                        } else {
                            activity.inputText = "-" + activity.inputText;
                        }
                    }
                    activity.updateResult();
                    activity.refreshDisplays();
                } else {
                    final ConfirmDialog dialog = new ConfirmDialog(activity, activity.getString(R.string.warning),
                            activity.getString(R.string.activate_hidden_tools), R.drawable.dialog_activate_hidden_tools);
                    // The long-click listener builds the same dialog with the same dispatcher
                    // action 14, so both paths lead to the same activation handling.
                    dialog.listener = new CallbackDispatcher(14, activity, dialog);
                    dialog.show();
                }
                break;
            case 4: // restore previous expression
                // Restoring moves previousText back into inputText and empties it, so it works
                // once per evaluation.
                if (!activity.previousText.isEmpty()) {
                    activity.inputText = activity.previousText;
                    activity.previousText = "";
                    activity.updateResult();
                    activity.refreshDisplays();
                }
                break;
            case 5: // open share dialog
                try {
                    // A plain-text send intent wrapped in a chooser. An exception from
                    // startActivity shows a toast instead of ending the app.
                    final Intent intent = new Intent();
                    intent.setAction("android.intent.action.SEND");
                    intent.putExtra("android.intent.extra.SUBJECT", activity.getString(R.string.app_name));
                    intent.putExtra("android.intent.extra.TEXT", activity.getString(R.string.dialog_share_text));
                    intent.setType("text/plain");
                    activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_app_chooser_title)));
                } catch (Exception e) {
                    Toast.makeText(activity, activity.getString(R.string.could_not_share), Toast.LENGTH_SHORT).show();
                }
                break;
            case 6: // open calculator themes activity
                activity.startActivity(new Intent(activity, CalculatorThemesActivity.class));
                break;
            case 7: // open settings activity
                activity.startActivity(new Intent(activity, SettingsActivity.class));
                break;
            case 8: // 1
                activity.appendInput(activity.getString(R.string.button_1), true);
                break;
            case 9: // launch purchase if not yet purchased
                // Once the purchase is recorded, this key does nothing.
                if (!activity.purchaseManager.isPurchased()) {
                    activity.purchaseManager.launchPurchase(activity);
                }
                break;
            case 10: // 2
                activity.appendInput(activity.getString(R.string.button_2), true);
                break;
            case 11: // 3
                activity.appendInput(activity.getString(R.string.button_3), true);
                break;
            case 12: // 4
                activity.appendInput(activity.getString(R.string.button_4), true);
                break;
            case 13: // 5
                activity.appendInput(activity.getString(R.string.button_5), true);
                break;
            case 14: // 6
                activity.appendInput(activity.getString(R.string.button_6), true);
                break;
            case 15: // 7
                activity.appendInput(activity.getString(R.string.button_7), true);
                break;
            case 16: // 8
                activity.appendInput(activity.getString(R.string.button_8), true);
                break;
            case 17: // 9
                activity.appendInput(activity.getString(R.string.button_9), true);
                break;
            case 18: // .
                activity.appendInput(activity.getString(R.string.button_decimal), true);
                break;
            case 19: // +
                activity.appendInput(activity.getString(R.string.button_plus), false);
                break;
            case 20: // -
                activity.appendInput(activity.getString(R.string.button_minus), false);
                break;
            case 21: // *
                activity.appendInput(activity.getString(R.string.button_multiply), false);
                break;
            case 22: // /
                activity.appendInput(activity.getString(R.string.button_divide), false);
                break;
            case 23: // %
                activity.appendInput(activity.getString(R.string.button_percent), false);
                break;
            case 24: // C
                // Resets all three text fields; unlike backspace it leaves clearPending as it is.
                activity.previousText = "";
                activity.inputText = "";
                activity.resultText = "";
                activity.updateResult();
                activity.refreshDisplays();
                break;
            // Any other action is the parenthesis key. It closes a group only after a digit, point
            // or ")" while some "(" is still open; otherwise it opens one. Examples: "2*(3"
            // becomes "2*(3)", "2*(" becomes "2*((", and "(2)" becomes "(2)(".
            default:
                // holder is the index of the last character, or -1 on empty input, which always
                // opens a group.
                final int holder = activity.inputText.length() - 1;
                if (holder >= 0) {
                    final char lastChar = activity.inputText.charAt(holder);
                    if (lastChar == '0' || lastChar == '1' || lastChar == '2' || lastChar == '3' ||
                            lastChar == '4' || lastChar == '5' || lastChar == '6' || lastChar == '7' ||
                            lastChar == '8' || lastChar == '9' || lastChar == '.' || lastChar == ')') {

                        // Counting every "(" and ")" in the whole input shows whether a group is
                        // still open. For example, "(2)+(3" has 2 opens and 1 close, so ")" is
                        // added.
                        int open = 0;
                        int close = 0;
                        for (char c : activity.inputText.toCharArray()) {
                            if (c == '(') {
                                open++;
                            } else if (c == ')') {
                                close++;
                            }
                        }
                        if (open > close) {
                            activity.inputText = activity.inputText + ")";
                        } else {
                            activity.inputText = activity.inputText + "(";
                        }
                    } else {
                        activity.inputText = activity.inputText + "(";
                    }
                } else {
                    activity.inputText = activity.inputText + "(";
                }
                activity.updateResult();
                activity.refreshDisplays();
                break;
        }
    }
}
