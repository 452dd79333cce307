// Stand-in for AndroidX ColorUtils-style ARGB interpolation (t0.a.b): the colour between two
// colours at a fraction.
package t0;

public final class a {
    private a() {
    }

    public static int b(Float fraction, int startColor, int endColor) {
        float f = fraction == null ? 0f : fraction;
        int startA = (startColor >>> 24) & 0xff, startR = (startColor >> 16) & 0xff;
        int startG = (startColor >> 8) & 0xff, startB = startColor & 0xff;
        int endA = (endColor >>> 24) & 0xff, endR = (endColor >> 16) & 0xff;
        int endG = (endColor >> 8) & 0xff, endB = endColor & 0xff;
        return (Math.round(startA + (endA - startA) * f) << 24)
                | (Math.round(startR + (endR - startR) * f) << 16)
                | (Math.round(startG + (endG - startG) * f) << 8)
                | Math.round(startB + (endB - startB) * f);
    }
}
