// Stand-in for Guava's ListenableFuture (a future result).
package future;

public interface ResultFuture {
}
