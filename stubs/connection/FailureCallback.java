// Stand-in for Play services OnConnectionFailedListener.
package connection;

public interface FailureCallback {
}
