// Stand-in for Google Play services class; only never-started library code (RunnableTask) uses it.
package Y0;

public final class V_2 {
}
