/*
 * Record of a named, labeled entry with timestamp, enabled and expiry values; only closed can
 * change after construction, and it starts false.
 */
package app.bridge;

/**
 * Named entry with a timestamp, a closed marker and an expiry time.
 */
public final class TrackedEntry {
    public final String name;
    public final String label;
    public final long timestamp;
    public boolean closed;
    public final boolean enabled;
    public final long expiresAt;

    public TrackedEntry(String name, String label, long timestamp, boolean enabled, long expiresAt) {
        this.name = name;
        this.label = label;
        this.timestamp = timestamp;
        this.closed = false;
        this.enabled = enabled;
        this.expiresAt = expiresAt;
    }

    /**
     * Shorthand with enabled false and expiresAt 0.
     */
    public TrackedEntry(long timestamp, String name, String label) {
        this(name, label, timestamp, false, 0L);
    }
}
