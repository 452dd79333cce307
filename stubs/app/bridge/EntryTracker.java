// Stand-in for Play services measurement's screen tracker (receives entry transitions).
package app.bridge;

public interface EntryTracker {
    void applyTransition(TrackedEntry source, TrackedEntry target, long time, boolean flag, Object extras);
}
