// Stand-in for CameraX VideoRecordEvent: Start when recording begins, Finalize when it ends.
package androidx.camera.video;

public class VideoRecordEvent {

    public static final class Start extends VideoRecordEvent {
    }

    public static final class Finalize extends VideoRecordEvent {
        public static final int ERROR_NONE = 0;
        public static final int ERROR_UNKNOWN = 1;
        public static final int ERROR_SOURCE_INACTIVE = 4;

        private final int error;

        public Finalize(int error) {
            this.error = error;
        }

        public boolean hasError() {
            return error != ERROR_NONE;
        }
    }
}
