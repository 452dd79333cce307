// Stand-in for OkHttp's ExchangeCodec (encodes requests on a carrier).
package app.http;

public interface StreamCodec {
    StreamCarrier getCarrier();
}
