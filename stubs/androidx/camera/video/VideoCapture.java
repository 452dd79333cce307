// Stand-in for CameraX VideoCapture: the use case that feeds its output, a Recorder, from the camera
// it is bound to (camera, set by the camera provider; null while unbound).
package androidx.camera.video;

import androidx.camera.core.CameraSelector;

public final class VideoCapture<T extends Recorder> {
    private final T output;
    public CameraSelector camera;

    private VideoCapture(T output) {
        this.output = output;
    }

    public static <T extends Recorder> VideoCapture<T> withOutput(T output) {
        VideoCapture<T> videoCapture = new VideoCapture<>(output);
        output.source = videoCapture;
        return videoCapture;
    }

    public T getOutput() {
        return output;
    }
}
