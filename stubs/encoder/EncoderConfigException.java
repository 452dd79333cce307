// Stand-in for CameraX InvalidConfigException (encoder.EncoderConfigException).
package encoder;

public class EncoderConfigException extends Exception {
    public EncoderConfigException(String message) {
        super(message);
    }
}
