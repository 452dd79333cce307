// Stand-in for the app's update feed server (which can't be had): a small HTTP server on this
// machine that serves {"min": MIN, "max": MAX} at /versions.json. Point the app at it by storing
// url() as "feed_url" in the "cfy-app-updates" preferences.
package updatefeed;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public final class UpdateFeedServer implements AutoCloseable {
    private final HttpServer server;
    private volatile int min;
    private volatile int max;

    private UpdateFeedServer(HttpServer server, int min, int max) {
        this.server = server;
        this.min = min;
        this.max = max;
    }

    /** Starts a feed on a free local port. */
    public static UpdateFeedServer start(int min, int max) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        UpdateFeedServer feed = new UpdateFeedServer(server, min, max);
        server.createContext("/versions.json", exchange -> {
            byte[] body = ("{\"min\": " + feed.min + ", \"max\": " + feed.max + "}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return feed;
    }

    /** Changes what the feed serves. */
    public void set(int min, int max) {
        this.min = min;
        this.max = max;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/versions.json";
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
