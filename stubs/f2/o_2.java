// Stand-in for AndroidX runnable; only never-started library code (RunnableTask) uses it.
package f2;

public final class o_2 implements Runnable {
    public o_2(int kind, Object target, Object value, boolean flag) {
    }

    @Override
    public void run() {
    }
}
