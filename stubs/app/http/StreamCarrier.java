// Stand-in for OkHttp's ExchangeCodec.Carrier (what carries an exchange).
package app.http;

import app.connection.CallHandle;

import java.io.IOException;

public interface StreamCarrier {
    void trackFailure(CallHandle call, IOException exception);
}
