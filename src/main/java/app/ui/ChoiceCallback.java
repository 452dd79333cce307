/*
 * Single-method callback that receives a yes/no dialog's answer as an int.
 */
package app.ui;

/**
 * The answer of a yes/no dialog (prefs.AppPrefs): 1 for the positive button, 0 for the negative one,
 * -1 when the dialog was cancelled without a button.
 */
public interface ChoiceCallback {
    void onChoice(int choice);
}
