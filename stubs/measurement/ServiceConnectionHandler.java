// Stand-in for Firebase measurement service connection handler.
package measurement;

public class ServiceConnectionHandler {
    public boolean connecting;
    public ServiceClient client;
}
