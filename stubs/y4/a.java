// Stand-in for Google Play services runnable; only never-started library code (RunnableTask) uses it.
package y4;

public final class a implements Runnable {
    public a(int kind, Object first, Object second) {
    }

    @Override
    public void run() {
    }
}
