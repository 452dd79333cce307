// Stand-in for CameraX VideoConfigUtil (video.config.MimeResolver).
package video.config;

import base.OutputSpec;
import camera.internal.DynamicRangeSpec;
import profiles.EncoderProfiles;

public final class MimeResolver {
    private MimeResolver() {
    }

    public static MimeInfo resolve(OutputSpec spec, DynamicRangeSpec dynamicRange, EncoderProfiles profiles) {
        // An empty info with a null mime type, whereas CameraX picks one.
        return new MimeInfo();
    }
}
