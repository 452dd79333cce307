// Stand-in for CameraX Encoder.EncoderInput (encoder.InputSource).
package encoder;

public interface InputSource {
}
