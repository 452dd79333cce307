// Stand-in for Material's ShapePath.PathLineOperation (the end point of a straight edge).
package shadow;

public class EdgeState {
    public float x;
    public float y;
}
