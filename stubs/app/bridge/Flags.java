// Stand-in for Play services measurement flag registry.
package app.bridge;

public class Flags {
    public static Flag BATCH_UPLOAD_ENABLED;
    public static Flag BATCH_UPLOAD_LATENCY;
    public static Flag TRIGGER_URI_TTL;
    public static Flag UPLOAD_DELAY;
}
