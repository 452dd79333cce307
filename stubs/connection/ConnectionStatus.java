// Stand-in for Play services ConnectionResult (error code).
package connection;

public class ConnectionStatus {
    public int errorCode;
}
