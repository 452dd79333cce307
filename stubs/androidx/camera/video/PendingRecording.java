// Stand-in for CameraX PendingRecording: start() begins the recording and sends the Start event.
package androidx.camera.video;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.function.Consumer;

public final class PendingRecording {
    final Context context;
    final FileOutputOptions options;

    PendingRecording(Context context, FileOutputOptions options) {
        this.context = context;
        this.options = options;
    }

    public Recording start(Executor executor, Consumer<VideoRecordEvent> listener) {
        Recording recording = new Recording(options, executor, listener);
        executor.execute(() -> listener.accept(new VideoRecordEvent.Start()));
        return recording;
    }
}
