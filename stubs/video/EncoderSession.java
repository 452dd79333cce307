// Stand-in for CameraX VideoEncoderSession (video.EncoderSession).
package video;

public class EncoderSession {
    public Object encoderExecutor;
    public Object callbackExecutor;
    public encoder.EncoderCore encoder;

    public void terminate() {
    }
}
