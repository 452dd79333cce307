// Stand-in for Firebase Crashlytics' settings snapshot.
package appsettings;

public class SettingsSnapshot {
}
