// Stand-in for Google Play services TaskCompletionSource; only never-started library code (RunnableTask) uses it.
package P3;

public final class j {
}
