// Stand-in for AndroidX fragment special-effects transition end action.
package fragments;

import android.view.View;
import android.view.ViewGroup;

public class TransitionEndAction {
    public ViewGroup container;
    public View view;
    public AnimationInfo animationInfo;

    /** The animation whose completion is reported. */
    public static class AnimationInfo {
        public void onComplete() {
        }
    }
}
