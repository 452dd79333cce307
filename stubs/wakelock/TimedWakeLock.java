// Stand-in for Play services WakeLock.
package wakelock;

public class TimedWakeLock {
    public final Object lock = new Object();
    public String tag;
    public int holdCount;

    public boolean isHeld() {
        // Always false, whereas Play services reports whether the lock is held.
        return false;
    }

    public void releaseHeld() {
    }

    public void release() {
    }
}
