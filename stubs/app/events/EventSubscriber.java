// Stand-in for Firebase's Subscriber (registers event handlers).
package app.events;

public interface EventSubscriber {
}
