// Stand-in for Google Mobile Ads ad manager client stub.
package adsclient;

public class AdManagerStub {
    public AdListenerProxy listener;
}
