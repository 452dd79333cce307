// Stand-in for Google Play services measurement (Firebase Analytics) internal class (a queued batch); only never-started library code (RunnableTask) uses it.
package L3;

public final class V1_2 {
    public String c;
}
