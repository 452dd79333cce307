// Stand-in for Guava ListenableFuture (a future that takes listeners).
package app.worker;

public interface ObservableFuture {
}
