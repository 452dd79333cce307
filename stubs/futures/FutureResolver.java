// Stand-in for AndroidX CallbackToFutureAdapter.Resolver (futures.FutureResolver).
package futures;

public interface FutureResolver {
    Object resolve(FutureCompleter completer);
}
