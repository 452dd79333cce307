// Stand-in for Play services measurement AppInfo parcel (app metadata sent to the service).
package app.bridge;

public class AppInfo {
}
