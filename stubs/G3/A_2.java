// Stand-in for Google User Messaging Platform (consent) internal class (main-thread handler holder); only never-started library code (RunnableTask) uses it.
package G3;

import android.os.Handler;

public final class A_2 {
    public static Handler a;
}
