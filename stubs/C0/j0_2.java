// Stand-in for AndroidX core view animation; only never-started library code (RunnableTask) uses it.
package C0;

public final class j0_2 {
}
