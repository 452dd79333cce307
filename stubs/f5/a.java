// Stand-in for Firebase Deferred; only never-started Firebase code (CallbackDispatcher) uses it.
package f5;

public interface a {
    void b(b_2 listener);
}
