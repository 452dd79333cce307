/*
 * Draws the straight-edge part of a shape's shadow as a gradient band along the segment from
 * (originX, originY) to the point held in edgeState. draw builds a rectangle on the x axis, then
 * moves and rotates it onto that segment through the inherited transform matrix. It fills the
 * rectangle using the renderer's paint and its shared static color arrays.
 */
package shadow;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import renderer.ShadowRenderer;

public final class LinearEdgeShadow extends ShadowEdge {
    /**
     * Its x and y give the segment's end point; originX and originY give its start.
     */
    public final EdgeState edgeState;

    public final float originX;
    public final float originY;

    public LinearEdgeShadow(EdgeState edgeState, float originX, float originY) {
        this.edgeState = edgeState;
        this.originX = originX;
        this.originY = originY;
    }

    @Override
    public final void draw(
            Matrix currentMatrix,
            ShadowRenderer shadowRenderer,
            int shadowElevation,
            Canvas canvas) {
        // Segment length, e.g. origin (0, 0) and end (3, 4) give 5.
        float edgeLength =
                (float) Math.hypot(edgeState.y - originY, edgeState.x - originX);
        RectF shadowRect = new RectF(0, 0, edgeLength, 0);

        // set() replaces the matrix's earlier contents, so repeated draws never stack transforms;
        // with the pre-operations, points are rotated about the origin first and then moved to the
        // segment start.
        transform.set(currentMatrix);
        transform.preTranslate(originX, originY);
        transform.preRotate(computeRotation());

        // The shadow band covers shadowElevation above the edge line.
        shadowRect.bottom += shadowElevation;
        // With elevation 4 and length 5 the rectangle goes from (0, 0, 5, 0) to (0, -4, 5, 0).
        shadowRect.offset(0, -shadowElevation);
        int[] edgeColors = ShadowRenderer.edgeColors;
        edgeColors[0] = shadowRenderer.outerColor;
        edgeColors[1] = shadowRenderer.middleColor;
        edgeColors[2] = shadowRenderer.innerColor;
        Paint edgeShadowPaint = shadowRenderer.edgePaint;
        // Vertical gradient with the outer color at the top of the band and the inner color on the
        // edge line, clamped beyond both ends.
        edgeShadowPaint.setShader(
                new LinearGradient(
                        shadowRect.left,
                        shadowRect.top,
                        shadowRect.left,
                        shadowRect.bottom,
                        edgeColors,
                        ShadowRenderer.edgePositions,
                        Shader.TileMode.CLAMP));
        // save and restore keep the concatenated transform from reaching later drawing on the
        // canvas.
        canvas.save();
        canvas.concat(transform);
        canvas.drawRect(shadowRect, edgeShadowPaint);
        canvas.restore();
    }

    /**
     * Segment angle in degrees, from -180 to 180; an end point straight below the origin (dx 0, dy
     * 10) gives 90.
     */
    public final float computeRotation() {
        return (float)
                Math.toDegrees(Math.atan2(edgeState.y - originY, edgeState.x - originX));
    }
}
