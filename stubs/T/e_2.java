// Stand-in for Google Play services measurement (Firebase Analytics) internal class (an EES evaluation); only never-started library code (RunnableTask) uses it.
package T;

public final class e_2 {
    public Object Y;
    public Object Z_3;
    public Object i0;
}
