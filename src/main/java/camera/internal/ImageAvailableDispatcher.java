/*
 * Image-available listener that, each time the reader reports an image, checks the X flag of its
 * J1_2 owner while holding the owner's Z monitor. While X is false, it posts a TaskRunnable with
 * opcode 0 to the given executor, and that runnable later passes the owner to the completer's
 * onImageAvailable. The post happens inside the synchronized block, so the flag cannot change
 * between the check and the hand-off.
 */
package camera.internal;

import android.media.ImageReader;

import camera.core.ResultCompleter;

import com.google.android.gms.internal.measurement.J1_2;

import java.util.concurrent.Executor;

public final class ImageAvailableDispatcher implements ImageReader.OnImageAvailableListener {
    public final J1_2 owner;
    public final Executor executor;
    public final ResultCompleter completer;

    public ImageAvailableDispatcher(J1_2 owner, Executor executor, ResultCompleter completer) {
        this.owner = owner;
        this.executor = executor;
        this.completer = completer;
    }

    @Override
    public final void onImageAvailable(ImageReader reader) {
        J1_2 owner = this.owner;
        Executor executor = this.executor;
        ResultCompleter completer = this.completer;
        // Hand the image on only while the owner's flag is not set.
        synchronized (owner.Z) {
            if (!owner.X) {
                TaskRunnable runnable = new TaskRunnable(0, owner, completer);
                executor.execute(runnable);
            }
        }
    }
}
