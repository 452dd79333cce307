// Stand-in for datatransport TransportRuntime; only never-started datatransport code (camera/internal/TaskRunnable) uses it.
package transport.runtime;

public class TransportRuntime {
    private static final TransportRuntime INSTANCE = new TransportRuntime();

    public final Uploader uploader = new Uploader();

    public static TransportRuntime getInstance() {
        return INSTANCE;
    }

    /** Stand-in for the datatransport Uploader: nothing is uploaded. */
    public static class Uploader {
        public void upload(TransportContext context, int attempt) {
        }
    }
}
