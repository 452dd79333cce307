// Stand-in for Google Mobile Ads internal class (a query callback); only never-started library code (RunnableTask) uses it.
package i3;

public class a {
}
