// Stand-in for AndroidX CallbackToFutureAdapter.Completer; only never-started library code uses it.
package g0;

public class h_2 {
}
