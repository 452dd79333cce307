// Stand-in for Firebase Crashlytics report queue; only never-started library code (RunnableTask) uses it.
package R4;

public final class c_2 {
    public int a;
    public double b;
    public Counter i;

    public void b(K4.a report, P3.j source) {
    }

    public int a() {
        return 0;
    }

    public static final class Counter {
        public Object Z;
    }
}
