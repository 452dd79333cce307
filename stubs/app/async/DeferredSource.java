// Stand-in for Play services Tasks' TaskCompletionSource (holds the task it completes).
package app.async;

public class DeferredSource {
    public final Deferred task = new Deferred();
}
