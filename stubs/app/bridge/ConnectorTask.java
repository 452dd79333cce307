// Stand-in for Play services measurement service connector task.
package app.bridge;

public class ConnectorTask implements Runnable {
    public final ServiceConnector connector;
    public final int kind;

    public ConnectorTask(ServiceConnector connector, int kind) {
        this.connector = connector;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
