/*
 * Draws a corner's shadow as a radial-gradient wedge over the oval in arcState, from startAngle
 * through sweepAngle. For a convex corner (sweep not negative) it widens the bounds by the
 * elevation and clips out the corner's own pie, so shading stays outside the shape. For a concave
 * corner it keeps the bounds and reverses the color order. The renderer's path and its color and
 * position arrays are rewritten on each call.
 */
package shadow;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;
import renderer.ShadowRenderer;

public final class RadialCornerShadowEdge extends ShadowEdge {

    public final CornerArcState arcState;

    public RadialCornerShadowEdge(CornerArcState arcState) {
        this.arcState = arcState;
    }

    @Override
    public final void draw(Matrix currentMatrix, ShadowRenderer shadowRenderer, int shadowElevation, Canvas canvas) {

        float startAngle = arcState.startAngle;
        float sweepAngle = arcState.sweepAngle;

        RectF bounds =
                new RectF(
                        arcState.left,
                        arcState.top,
                        arcState.right,
                        arcState.bottom);

        Paint cornerShadowPaint = shadowRenderer.cornerPaint;

        // A negative sweep marks a concave corner, whose gradient runs the other way.
        boolean isConcaveCorner = sweepAngle < 0;

        Path cornerShadowPath = shadowRenderer.path;

        int[] cornerRadialColors = ShadowRenderer.cornerColors;
        if (isConcaveCorner) {
            cornerRadialColors[0] = 0;
            cornerRadialColors[1] = shadowRenderer.outerColor;
            cornerRadialColors[2] = shadowRenderer.middleColor;
            cornerRadialColors[3] = shadowRenderer.innerColor;
        } else {
            // rewind empties the shared path before the pie is rebuilt from the oval's center
            // along the arc.
            cornerShadowPath.rewind();
            cornerShadowPath.moveTo(bounds.centerX(), bounds.centerY());
            cornerShadowPath.arcTo(bounds, startAngle, sweepAngle);
            cornerShadowPath.close();
            // Grows the oval by the elevation on every side, so a width of 20 with elevation 4
            // becomes 28.
            bounds.inset(-shadowElevation, -shadowElevation);
            cornerRadialColors[0] = 0;
            cornerRadialColors[1] = shadowRenderer.innerColor;
            cornerRadialColors[2] = shadowRenderer.middleColor;
            cornerRadialColors[3] = shadowRenderer.outerColor;
        }

        float radius = bounds.width() / 2f;
        // Empty or inverted bounds leave nothing to draw, and returning here also keeps the next
        // division from using a zero radius.
        if (radius <= 0f) {
            return;
        }
        // Fraction of the radius where shading starts: radius 14 and elevation 4 give about 0.714,
        // which puts the middle stop at about 0.857, halfway to the rim.
        float innerRadiusRatio = 1f - shadowElevation / radius;
        float[] radialGradientPositions = ShadowRenderer.cornerPositions;
        radialGradientPositions[1] = innerRadiusRatio;
        radialGradientPositions[2] = (1f - innerRadiusRatio) / 2f + innerRadiusRatio;
        cornerShadowPaint.setShader(
                new RadialGradient(
                        bounds.centerX(),
                        bounds.centerY(),
                        radius,
                        cornerRadialColors,
                        radialGradientPositions,
                        Shader.TileMode.CLAMP));

        canvas.save();
        canvas.concat(currentMatrix);
        // The gradient radius comes from the width alone, so scaling y by height over width (1 for
        // a circle) stretches it to the oval's proportions.
        canvas.scale(1f, bounds.height() / bounds.width());

        if (!isConcaveCorner) {
            // Removes the corner pie from the clip so the convex shadow never paints over the
            // shape itself.
            canvas.clipPath(cornerShadowPath, Region.Op.DIFFERENCE);
            canvas.drawPath(cornerShadowPath, shadowRenderer.clearPaint);
        }

        // useCenter set to true fills a wedge reaching the center rather than only the arc.
        canvas.drawArc(bounds, startAngle, sweepAngle, true, cornerShadowPaint);

        canvas.restore();
    }
}
