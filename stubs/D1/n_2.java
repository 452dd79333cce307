// Stand-in for AndroidX WorkManager internal class (the logger); only never-started library code (RunnableTask) uses it.
package D1;

public final class n_2 {
    public static n_2 e() {
        return null;
    }

    public void a(String tag, String message) {
    }

    public void c(String tag, String message) {
    }

    public void c(String tag, String message, Throwable error) {
    }

    public void f(String tag, String message, Throwable error) {
    }
}
