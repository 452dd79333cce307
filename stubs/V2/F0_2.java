// Stand-in for Google Mobile Ads internal class (request info); only never-started library code (RunnableTask) uses it.
package V2;

public final class F0_2 {
}
