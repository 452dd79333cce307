/*
 * Handles the back key for MainActivity: kind 3 finishes the activity, and other kinds do nothing.
 */
package app.calc.listeners;

import androidx.activity.OnBackPressedCallback;

import obvevio.apps.calculatoractions.MainActivity;

/**
 * The back handler of a screen. Kind 3 is the calculator's: back closes it.
 */
public final class ObserverHolder extends OnBackPressedCallback {
    public final MainActivity activity;
    public final int kind;

    public ObserverHolder(MainActivity activity, int kind) {
        // Passing true registers the callback as enabled, so it receives back presses from the
        // start.
        super(true);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void handleOnBackPressed() {
        if (kind == 3) {
            activity.finish();
        }
    }
}
