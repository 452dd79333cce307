// Stand-in for Play services OnCompleteListener; only never-started library code (CallbackDispatcher) uses it.
package P3;

public interface a {
    void s(i_2 task);
}
