// Stand-in for Firebase ComponentFactory; only never-started Firebase code (CallbackDispatcher) uses it.
package E4;

public interface e_2 {
    Object e(V2.o_2 container);
}
