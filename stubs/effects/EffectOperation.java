// Stand-in for AndroidX fragment SpecialEffectsController operation (final state, fragment).
package effects;

import android.view.View;

public class EffectOperation {
    public int finalState;
    public Fragment fragment;

    /** The fragment an operation works on. */
    public static class Fragment {
        public View view;
    }
}
