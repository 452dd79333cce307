// Stand-in for CameraX EncoderImpl (encoder.EncoderCore): its input and log tag.
package encoder;

import java.util.concurrent.Executor;

public class EncoderCore {
    public final Executor executor;
    public final EncoderConfig config;
    public InputSource input;
    public String tag = "VideoEncoder";

    public EncoderCore(Executor executor, EncoderConfig config) throws EncoderConfigException {
        this.executor = executor;
        this.config = config;
    }
}
