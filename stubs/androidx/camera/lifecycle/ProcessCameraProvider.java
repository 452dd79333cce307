// Stand-in for CameraX ProcessCameraProvider. The camera is a device here: binding a VideoCapture
// to a camera on a lifecycle owner makes that camera feed it until it is unbound.
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.CameraSelector;
import androidx.camera.video.VideoCapture;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    private ProcessCameraProvider() {
    }

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return Futures.immediateFuture(INSTANCE);
    }

    /**
     * Ignores owner; CameraX ties the binding to its lifecycle and returns a Camera.
     */
    public void bindToLifecycle(LifecycleOwner owner, CameraSelector cameraSelector, VideoCapture<?> useCase) {
        useCase.camera = cameraSelector;
    }

    public void unbind(VideoCapture<?> useCase) {
        useCase.camera = null;
    }
}
