// Stand-in for CameraX EncoderImpl.SurfaceInput (encoder.SurfaceSource).
package encoder;

import android.view.Surface;

import java.util.concurrent.Executor;

public class SurfaceSource implements InputSource {
    public final Object lock = new Object();
    public final EncoderCore owner;
    public Object listener;
    public Executor executor;
    public Surface surface;

    public SurfaceSource(EncoderCore owner) {
        this.owner = owner;
    }
}
