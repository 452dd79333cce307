// Stand-in for Library main-thread check.
package threading;

public class ThreadChecks {
    public static boolean isMainThread() {
        // Always false, even on the main thread, unlike a real check against the main looper.
        return false;
    }
}
