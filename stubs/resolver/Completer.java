// Stand-in for concurrent-futures CallbackToFutureAdapter.Completer.
package resolver;

public class Completer {
}
