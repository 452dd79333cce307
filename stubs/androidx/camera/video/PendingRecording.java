// Stand-in for CameraX PendingRecording: start() begins the recording and sends the Start event,
// or, when no bound camera feeds the Recorder, ends it at once with ERROR_SOURCE_INACTIVE.
package androidx.camera.video;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.function.Consumer;

public final class PendingRecording {
    final Recorder recorder;
    final Context context;
    final FileOutputOptions options;

    PendingRecording(Recorder recorder, Context context, FileOutputOptions options) {
        this.recorder = recorder;
        this.context = context;
        this.options = options;
    }

    public Recording start(Executor executor, Consumer<VideoRecordEvent> listener) {
        Recording recording = new Recording(options, executor, listener);
        if (recorder.source == null || recorder.source.camera == null) {
            recording.stopped = true;
            executor.execute(() -> listener.accept(
                    new VideoRecordEvent.Finalize(VideoRecordEvent.Finalize.ERROR_SOURCE_INACTIVE)));
            return recording;
        }
        executor.execute(() -> listener.accept(new VideoRecordEvent.Start()));
        return recording;
    }
}
