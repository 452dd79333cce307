// Stand-in for Google Play services runnable; only never-started library code (RunnableTask) uses it.
package C3;

public final class d_2 implements Runnable {
    public d_2(int kind, Object target) {
    }

    @Override
    public void run() {
    }
}
