// Stand-in for Google Play services Clock; only never-started library code (RunnableTask) uses it.
package w3;

public class a {
}
