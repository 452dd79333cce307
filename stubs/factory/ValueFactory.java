// Stand-in for Firebase Crashlytics' settings continuation (clears pending items).
package factory;

import appsettings.SettingsSnapshot;

public interface ValueFactory {

    void clearPendingItems(SettingsSnapshot snapshot);
}
