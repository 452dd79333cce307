package recording;

/**
 * Process-wide state of the running recording: when it started and whether it runs. The
 * recording services write it, the screens' ticks read it.
 */
public final class RecordingTimer {

    private static final RecordingTimer INSTANCE = new RecordingTimer();

    public volatile long startTime;
    public volatile boolean running;

    private RecordingTimer() {
    }

    public static RecordingTimer getInstance() {
        return INSTANCE;
    }

    public void start(long now) {
        startTime = now;
        running = true;
    }

    public void stop() {
        running = false;
    }
}
