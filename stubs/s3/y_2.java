// Stand-in for Google Play services Preconditions; only never-started library code (RunnableTask) uses it.
package s3;

public final class y_2 {
    public static String h(String value) {
        return value;
    }
}
