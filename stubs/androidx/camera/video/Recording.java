// Stand-in for CameraX Recording: stop() writes the output file (the device's part) and sends the
// Finalize event, with an error when the file could not be written.
package androidx.camera.video;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

public final class Recording implements AutoCloseable {

    /** An MP4 'ftyp' box followed by an empty 'free' box. */
    private static final byte[] CONTAINER = {
            0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0,
            'i', 's', 'o', 'm', 'm', 'p', '4', '1',
            0, 0, 0, 8, 'f', 'r', 'e', 'e'};

    private final FileOutputOptions options;
    private final Executor executor;
    private final Consumer<VideoRecordEvent> listener;
    boolean stopped;

    Recording(FileOutputOptions options, Executor executor, Consumer<VideoRecordEvent> listener) {
        this.options = options;
        this.executor = executor;
        this.listener = listener;
    }

    public void stop() {
        if (stopped) {
            return;
        }
        stopped = true;
        int error = VideoRecordEvent.Finalize.ERROR_NONE;
        File file = options.getFile();
        try {
            File parent = file.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            // CameraX writes the encoded video while recording; this stub writes only this
            // frameless header at stop.
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(CONTAINER);
            }
        } catch (IOException e) {
            error = VideoRecordEvent.Finalize.ERROR_UNKNOWN;
        }
        final int finalError = error;
        executor.execute(() -> listener.accept(new VideoRecordEvent.Finalize(finalError)));
    }

    @Override
    public void close() {
        stop();
    }
}
