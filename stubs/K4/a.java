// Stand-in for Firebase Crashlytics report; only never-started library code (RunnableTask) uses it.
package K4;

public final class a {
    public String b;
}
