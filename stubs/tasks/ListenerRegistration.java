// Stand-in for Play services task listener registration (lock, listener).
package tasks;

public class ListenerRegistration {
    public final Object lock = new Object();
    public Object listener;
}
