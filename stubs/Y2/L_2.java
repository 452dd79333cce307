// Stand-in for Google Mobile Ads internal class (WebView settings helper); only never-started library code (RunnableTask) uses it.
package Y2;

public final class L_2 {
}
