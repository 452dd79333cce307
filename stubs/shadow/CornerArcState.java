// Stand-in for Material's ShapePath.PathArcOperation (the bounds and angles of a corner arc).
package shadow;

public class CornerArcState {
    public float left;
    public float top;
    public float right;
    public float bottom;
    public float startAngle;
    public float sweepAngle;
}
