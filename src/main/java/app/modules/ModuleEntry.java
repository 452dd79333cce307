/*
 * Describes one hidden tool as immutable data: the preference key its code is stored under, the
 * activity class started to open it, and the icon, title and description resources the modules
 * list shows.
 */
package app.modules;

/**
 * One hidden tool: the preference key its code is stored under, the screen it opens, and how the
 * modules list shows it.
 */
public final class ModuleEntry {
    public final String key;
    public final Class<?> activityClass;
    public final int iconRes;
    public final int titleRes;
    public final int descriptionRes;

    public ModuleEntry(String key, Class<?> activityClass, int iconRes, int titleRes, int descriptionRes) {
        this.key = key;
        this.activityClass = activityClass;
        this.iconRes = iconRes;
        this.titleRes = titleRes;
        this.descriptionRes = descriptionRes;
    }
}
