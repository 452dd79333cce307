// Stand-in for CameraX Recorder (androidx.camera.video). The camera is a device here: a recording
// prepared on a file runs until stop(), and then this stand-in writes that file (a small MP4
// container with no frames) and sends the Finalize event. Only a Recorder whose VideoCapture is
// bound to a camera records; on any other the recording ends at once with ERROR_SOURCE_INACTIVE.
package androidx.camera.video;

import android.content.Context;

public final class Recorder {
    /** The VideoCapture built on this Recorder, if any. */
    VideoCapture<?> source;

    public static final class Builder {
        public Recorder build() {
            return new Recorder();
        }
    }

    public PendingRecording prepareRecording(Context context, FileOutputOptions options) {
        return new PendingRecording(this, context, options);
    }
}
