// Stand-in for Firebase's network response listener.
package app.bridge;

import java.util.Map;

public interface ResponseListener {

    void logEvent(String name, int code, Throwable error, byte[] data, Map params);
}
