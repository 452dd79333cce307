// Stand-in for Play services Tasks listener.
package tasks;

public interface TaskListener {
    void notifyListener();
}
