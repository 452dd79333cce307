/*
 * DeferrableSurface whose surface is already at hand, either as a SurfaceOutput or as a plain
 * Surface, with kind recording which one is stored. getSurfaceFuture returns the SurfaceOutput's
 * own surfaceFuture for kind 0. For any other kind it returns an already completed future that
 * wraps the stored Surface.
 */
package camera.internal;

import android.util.Size;
import android.view.Surface;

import camera.core.DeferrableSurface;
import camera.futures.Futures;
import common.future.PendingResult;

public final class SurfaceBackedDeferrableSurface extends DeferrableSurface {
    // Either a SurfaceOutput (kind 0) or a Surface (kind 1).
    public final Object surface;
    public final int kind;

    public SurfaceBackedDeferrableSurface(Surface surface, Size size, int format) {
        super(size, format);
        kind = 1;
        this.surface = surface;
    }

    public SurfaceBackedDeferrableSurface(SurfaceOutput output, Size size) {
        super(size, 34);
        kind = 0;
        surface = output;
    }

    public SurfaceBackedDeferrableSurface(Surface surface) {
        // With no size given, the superclass gets DEFAULT_SIZE and format 0.
        super(DEFAULT_SIZE, 0);
        kind = 1;
        this.surface = surface;
    }

    @Override
    public final PendingResult getSurfaceFuture() {
        switch (kind) {
            case 0:
                return ((SurfaceOutput) surface).surfaceFuture;
            default:
                return Futures.immediateFuture((Surface) surface);
        }
    }
}
