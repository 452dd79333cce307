package app.bridge;

import com.google.android.gms.internal.measurement.c1;

/**
 * Immutable pair of times with a flag and an associated payload.
 */
public final class TimedSnapshot {
    public final long start;
    public final long end;
    public final boolean flagged;
    public final c1 payload;

    /**
     * Nothing checks start against end. payload may be any value, including null.
     */
    public TimedSnapshot(long start, long end, boolean flagged, c1 payload) {
        this.start = start;
        this.end = end;
        this.flagged = flagged;
        this.payload = payload;
    }
}
