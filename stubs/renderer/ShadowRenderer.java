// Stand-in for Material's ShadowRenderer (the paints, colours and gradient stops shadows are drawn with).
package renderer;

import android.graphics.Paint;
import android.graphics.Path;

public class ShadowRenderer {
    public static final int[] edgeColors = new int[3];
    public static final float[] edgePositions = new float[3];
    public static final int[] cornerColors = new int[4];
    public static final float[] cornerPositions = new float[4];

    public int outerColor;
    public int middleColor;
    public int innerColor;
    public final Paint edgePaint = new Paint();
    public final Paint cornerPaint = new Paint();
    public final Paint clearPaint = new Paint();
    public final Path path = new Path();
}
