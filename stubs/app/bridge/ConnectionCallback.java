// Stand-in for Play services measurement service connection callback.
package app.bridge;

public class ConnectionCallback {
    public ServiceConnector connector;
}
