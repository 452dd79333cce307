// Stand-in for Google Play services measurement (Firebase Analytics) internal class (a conditional user property); only never-started library code (RunnableTask) uses it.
package L3;

public final class e_2 {
    public W1_2 Z;
}
