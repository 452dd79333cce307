// Stand-in for Google Play services measurement (Firebase Analytics) internal class (the logger); only never-started library code (RunnableTask) uses it.
package L3;

public final class Y_2 {
    public Level k0;
    public Level n0;
    public Level p0;
    public Level q0;
    public Level s0;

    public static final class Level {
        public void e(String message) {
        }

        public void f(Object value, String message) {
        }

        public void g(String message, Object first, Object second) {
        }

        public void h(String message, Object first, Object second, Object third) {
        }
    }
}
