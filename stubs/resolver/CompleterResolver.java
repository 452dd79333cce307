// Stand-in for concurrent-futures CallbackToFutureAdapter.Resolver.
package resolver;

public interface CompleterResolver {

    Object resolveValue(Completer completer);
}
