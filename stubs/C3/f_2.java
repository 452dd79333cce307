// Stand-in for Google Play services callback; only never-started library code (RunnableTask) uses it.
package C3;

public final class f_2 {
}
