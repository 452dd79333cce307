// Stand-in for CameraX EncoderConfig (encoder.EncoderConfig).
package encoder;

public interface EncoderConfig {
}
