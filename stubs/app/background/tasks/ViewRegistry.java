// Stand-in for AndroidX ViewCompat's static view map.
package app.background.tasks;

import java.util.WeakHashMap;

public class ViewRegistry {
    public static WeakHashMap views;
}
