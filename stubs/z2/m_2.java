// Stand-in for Glide's Util (z2.m_2).
package z2;

import android.os.Looper;

public final class m_2 {
    private m_2() {
    }

    /** assertMainThread(). */
    public static void a() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalArgumentException("You must call this method on the main thread");
        }
    }
}
