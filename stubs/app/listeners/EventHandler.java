// Stand-in for a Firebase event handler (a tagged handler).
package app.listeners;

public class EventHandler {
    public final int kind;

    public EventHandler(int kind) {
        this.kind = kind;
    }
}
