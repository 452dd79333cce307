// Stand-in for Google Play services measurement (Firebase Analytics) internal class (consent types); only never-started library code (RunnableTask) uses it.
package L3;

public enum J0_2 {
    ANALYTICS_STORAGE
}
