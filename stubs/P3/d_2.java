// Stand-in for Play services Continuation; only never-started library code (CallbackDispatcher) uses it.
package P3;

public interface d_2 {
    Object o(i_2 task);
}
