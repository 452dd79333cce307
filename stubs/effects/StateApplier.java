// Stand-in for AndroidX fragment operation state applier.
package effects;

import android.view.View;

public class StateApplier {
    /**
     * Leaves the view unchanged, unlike AndroidX, which sets its visibility or removes it from its
     * parent.
     */
    public static void apply(View view, int state) {
    }
}
