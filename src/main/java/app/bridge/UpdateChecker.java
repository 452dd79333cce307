/*
 * Holds the update check's context and preferences, which callers fill in after construction;
 * feedUrl reads the feed address from them.
 */
package app.bridge;

import android.content.Context;
import android.content.SharedPreferences;

import obvevio.apps.calculatoractions.R;

/**
 * The update check's state, backed by the "cfy-app-updates" preferences: the last fetched
 * minimum and maximum version codes ("min", "max") and when they were fetched ("time"). The feed's
 * address is a setting: "feed_url" in those preferences, else the update_feed_url string.
 */
public final class UpdateChecker {
    public static UpdateChecker instance;

    public Object context;
    public Object prefs;
    public Object editor;
    public long lastCheck;

    public UpdateChecker() {
    }

    /** The address of the update feed. */
    public String feedUrl() {
        // context and prefs must be set first; the no-argument constructor leaves them null, and
        // this call would then throw.
        Context appContext = (Context) context;
        String fallback = appContext.getString(R.string.update_feed_url);
        // A stored "feed_url" wins; the resource string is read every time but returned only when
        // that key is absent.
        return ((SharedPreferences) prefs).getString("feed_url", fallback);
    }
}
