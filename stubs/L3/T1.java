// Stand-in for Google Play services measurement (Firebase Analytics) internal class (a destination backoff); only never-started library code (RunnableTask) uses it.
package L3;

public final class T1 {
    public int b;
    public long c;

    public T1(U1_2 manager) {
    }

    public long a() {
        return 0L;
    }
}
