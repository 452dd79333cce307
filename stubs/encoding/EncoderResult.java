// Stand-in for CameraX's video encoder result.
package encoding;

public class EncoderResult {
}
