// Stand-in for CameraX FutureCallback (success and failure).
package futures;

public interface ResultCallback {

    void accept(Object result);

    void reportEncoderFailure(Throwable cause);
}
