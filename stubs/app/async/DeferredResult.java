// Stand-in for Play services Tasks' Task (the result of a chained continuation).
package app.async;

public class DeferredResult {
}
