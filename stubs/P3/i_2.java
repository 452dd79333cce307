// Stand-in for Play services Task; only never-started library code (CallbackDispatcher) uses it.
package P3;

public class i_2 {
}
