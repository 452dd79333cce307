/*
 * Captures two entries, a time value and a flag, so that run can later pass them to the owning
 * EntryTracker's applyTransition.
 */
package app.bridge;

/**
 * Runnable that hands two entries, a time and a flag to an {@link EntryTracker}.
 */
public final class DeferredNotifier implements Runnable {
    public final TrackedEntry source;
    public final TrackedEntry valueCount;
    public final long sessionRef;
    public final boolean messageType;
    public final EntryTracker messageCategory;

    public DeferredNotifier(EntryTracker owner, TrackedEntry source, TrackedEntry valueCount, long sessionRef, boolean messageType) {
        this.source = source;
        this.valueCount = valueCount;
        this.sessionRef = sessionRef;
        this.messageType = messageType;
        this.messageCategory = owner;
    }

    @Override
    public final void run() {
        boolean messageType = this.messageType;
        EntryTracker owner = this.messageCategory;
        TrackedEntry source = this.source;
        TrackedEntry valueCount = this.valueCount;
        long sessionRef = this.sessionRef;
        // Arguments go in the order applyTransition takes them, with null as the fifth;
        // messageCategory holds the owner passed first to the constructor.
        owner.applyTransition(source, valueCount, sessionRef, messageType, null);
    }
}
