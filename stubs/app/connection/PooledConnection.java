// Stand-in for OkHttp's RealConnection (a pooled connection that carries exchanges).
package app.connection;

import app.http.StreamCarrier;

import java.io.IOException;

public class PooledConnection implements StreamCarrier {
    /**
     * Records nothing here, whereas OkHttp's RealConnection counts the failure and can stop new
     * exchanges on the connection.
     */
    @Override
    public void trackFailure(CallHandle call, IOException exception) {
    }
}
