// Stand-in for Google Mobile Ads internal class (cached cookie info); only never-started library code (RunnableTask) uses it.
package f3;

public final class y_2 {
    public long c;
}
