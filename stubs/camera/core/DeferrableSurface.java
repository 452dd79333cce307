// Stand-in for CameraX DeferrableSurface; only never-started CameraX code (camera/internal) uses it.
package camera.core;

import android.util.Size;

import common.future.PendingResult;

import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class DeferrableSurface {
    public static final Size DEFAULT_SIZE = new Size(0, 0);
    public static final AtomicInteger ACTIVE_COUNT = new AtomicInteger(0);
    public static final AtomicInteger TOTAL_COUNT = new AtomicInteger(0);

    public final Object lock = new Object();
    public final Size size;
    public final int format;
    public boolean closed;
    public int useCount;
    public Future terminationFuture;

    public DeferrableSurface(Size size, int format) {
        this.size = size;
        this.format = format;
    }

    public abstract PendingResult getSurfaceFuture();

    /**
     * This stub logs nothing, whereas CameraX writes these counts to its debug log.
     */
    public void logCounts(int active, int total, String message) {
    }
}
