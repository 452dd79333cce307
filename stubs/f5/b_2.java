// Stand-in for Firebase Deferred.DeferredHandler; only never-started Firebase code uses it.
package f5;

public interface b_2 {
}
