// Stand-in for AndroidX ListViewAutoScrollHelper (AutoScrollHelper).
package autoscroll;

import android.widget.ListView;

import widget.AutoScrollListView;

public class AutoScroller {
    public AutoScrollListView hostView;
    public ScrollRamp ramp;
    public boolean animating;
    public boolean needsReset;
    public boolean needsCancel;
    public ListView scrollTarget;

    /**
     * Always false, unlike AndroidX's scroll check.
     */
    public boolean shouldAnimate() {
        return false;
    }
}
