// Stand-in for CameraX VideoEncoderConfigDefaultResolver (video.config.DefaultConfigSupplier).
package video.config;

import android.util.Range;
import android.util.Size;

import base.VideoOptions;
import camera.internal.DynamicRangeSpec;
import camera.session.TimeSource;

import java.util.function.Supplier;

public class DefaultConfigSupplier implements Supplier<Object> {
    public DefaultConfigSupplier(String mimeType, TimeSource timeSource, VideoOptions options, Size resolution,
            DynamicRangeSpec dynamicRange, Range frameRate) {
    }

    @Override
    public Object get() {
        // Null here, whereas CameraX's resolver builds a video encoder config.
        return null;
    }
}
