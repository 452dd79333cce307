// Stand-in for Play services Tasks completion listener entry.
package tasks;

public class ListenerEntry {
    public final Object lock = new Object();
    public Object listener;
}
