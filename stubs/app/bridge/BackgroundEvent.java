// Stand-in for Play services measurement app-backgrounded event runnable data.
package app.bridge;

public class BackgroundEvent {
    public Source source;
    public long sessionTimeMillis;
    public long timestampMillis;

    /** Holder of the lifecycle tracker that the event belongs to. */
    public static class Source {
        public Object tracker;
    }
}
