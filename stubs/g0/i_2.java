// Stand-in for AndroidX CallbackToFutureAdapter.Resolver; only never-started library code uses it.
package g0;

public interface i_2 {
    Object k(h_2 completer);
}
