// Stand-in for Firebase's network response handler (name, status code, error, body, headers).
package app.bridge;

import java.util.Map;

public interface ResponseHandler {

    void handle(String name, int code, Throwable error, byte[] data, Map params);
}
