/*
 * Callback for objects that accept a new ShapeAppearanceModel.
 */
package shadow;

public interface ShapeAppearanceObserver {
    void setShapeAppearanceModel(ShapeAppearanceModel shapeAppearance);
}
