// Stand-in for Google Mobile Ads ad listener proxy.
package adsclient;

public class AdListenerProxy {
    public void onAdFailedToLoad(int errorCode) {
    }
}
