/*
 * Abstract base for shadow pieces that paint themselves onto a canvas, given the current matrix, a
 * renderer and an integer elevation.
 */
package shadow;

import android.graphics.Canvas;
import android.graphics.Matrix;
import renderer.ShadowRenderer;

public abstract class ShadowEdge {

    /**
     * Per-instance matrix that subclasses overwrite in draw.
     */
    public final Matrix transform = new Matrix();

    public ShadowEdge() {}

    public abstract void draw(
            Matrix currentMatrix,
            ShadowRenderer shadowRenderer,
            int shadowElevation,
            Canvas canvas);

    public static final Matrix scratchMatrix = new Matrix();
}
