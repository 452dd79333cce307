// Stand-in for Play services ConnectionCallbacks.
package connection;

public interface ConnectedCallback {
}
