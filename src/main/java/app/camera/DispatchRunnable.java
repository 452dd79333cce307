/*
 * Runs one deferred step chosen by kind. Only kind 18 acts: it scrolls MainActivity's top, middle
 * and bottom horizontal scroll views fully to the right.
 */
package app.camera;

import android.view.View;

import obvevio.apps.calculatoractions.MainActivity;

/**
 * A posted step. Kind 18 scrolls the calculator's three displays to their end, so the newest
 * characters stay in view. The other kinds belong to library code that is never started here
 * (they keep their arguments and do nothing).
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean flag;

    public DispatchRunnable(int kind, Object first) {
        // The short form leaves second null and flag false.
        this(kind, first, null, false);
    }

    public DispatchRunnable(int kind, Object first, Object second, boolean flag) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
    }

    @Override
    public void run() {
        if (kind == 18) {
            MainActivity activity = (MainActivity) first;
            // FOCUS_RIGHT scrolls to the right end of each view's content, where the last typed
            // characters sit.
            activity.topScroll.fullScroll(View.FOCUS_RIGHT);
            activity.middleScroll.fullScroll(View.FOCUS_RIGHT);
            activity.bottomScroll.fullScroll(View.FOCUS_RIGHT);
        }
    }
}
