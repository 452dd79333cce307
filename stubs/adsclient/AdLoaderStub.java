// Stand-in for Google Mobile Ads ad loader client stub.
package adsclient;

public class AdLoaderStub {
    public Loader loader;

    /** The loader whose listener hears the result. */
    public static class Loader {
        public AdListenerProxy listener;
    }
}
