// Stand-in for CameraX VideoEncoderConfigVideoProfileResolver (video.resolve.ConfigSupplier).
package video.resolve;

import android.util.Range;
import android.util.Size;

import base.VideoOptions;
import camera.internal.DynamicRangeSpec;
import camera.session.ProfileEntry;
import camera.session.TimeSource;

import java.util.function.Supplier;

public class ConfigSupplier implements Supplier<Object> {
    public final int kind;

    public ConfigSupplier(String mimeType, TimeSource timeSource, VideoOptions options, Size resolution,
            ProfileEntry profile, DynamicRangeSpec dynamicRange, Range frameRate, int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        // Null here, whereas CameraX builds a config from the profile.
        return null;
    }
}
