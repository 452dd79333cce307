// Stand-in for Firebase's EventBus (dispatches events to subscribed handlers).
package app.eventbus;

import app.events.EventSubscriber;
import app.listeners.EventHandler;

import java.util.concurrent.Executor;

public class EventDispatcher implements EventSubscriber {
    public Executor defaultExecutor;

    /**
     * Registers nothing, unlike Firebase's EventBus.
     */
    public void subscribe(Executor executor, EventHandler handler) {
    }
}
