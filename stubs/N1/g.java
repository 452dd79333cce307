// Stand-in for AndroidX WorkManager internal class (component enabler); only never-started library code (RunnableTask) uses it.
package N1;

import android.content.Context;

public final class g {
    public static void a(Context context, Class<?> component, boolean enabled) {
    }
}
