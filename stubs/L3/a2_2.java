// Stand-in for Google Play services measurement (Firebase Analytics) internal class (the app-metadata parcel); only never-started library code (RunnableTask) uses it.
package L3;

public final class a2_2 {
    public String X;
    public String Y;
}
