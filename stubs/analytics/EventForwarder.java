// Stand-in for Firebase Analytics' event listener that forwards measurement events to Crashlytics.
package analytics;

public class EventForwarder {

    public final int type;

    public final Object delegate;

    public EventForwarder(int type, Object delegate) {
        this.type = type;
        this.delegate = delegate;
    }
}
