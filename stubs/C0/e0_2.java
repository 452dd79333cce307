// Stand-in for AndroidX core ViewCompat helper; only never-started library code (RunnableTask) uses it.
package C0;

import android.view.View;

public final class e0_2 {
    public static void h(View view, C.a0_2 startData) {
    }
}
