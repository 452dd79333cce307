// Stand-in for Google Play services measurement (Firebase Analytics) internal class (event-name mapping); only never-started library code (RunnableTask) uses it.
package L3;

public final class L0 {
    public static String[] a;
    public static String[] c;

    public static String g(String name, String[] from, String[] to) {
        return null;
    }
}
