// Stand-in for Firebase Crashlytics' app settings data.
package appsettings;

public class AppSettings {
}
