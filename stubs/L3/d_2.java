// Stand-in for Google Play services measurement (Firebase Analytics) internal class (an upload status); only never-started library code (RunnableTask) uses it.
package L3;

public final class d_2 {
    public long X;
    public int Y;
    public long Z;
}
