// Stand-in for CameraX Recorder (androidx.camera.video). The camera is a device here: a recording
// prepared on a file runs until stop(), and then this stand-in writes that file (a small MP4
// container with no frames) and sends the Finalize event.
package androidx.camera.video;

import android.content.Context;

public final class Recorder {

    public static final class Builder {
        public Recorder build() {
            return new Recorder();
        }
    }

    public PendingRecording prepareRecording(Context context, FileOutputOptions options) {
        return new PendingRecording(context, options);
    }
}
