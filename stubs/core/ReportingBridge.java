// Stand-in for Firebase Crashlytics' core bridge that holds its report controller.
package core;

public class ReportingBridge {

    public Object controller;
}
