// Stand-in for Material's ShapeAppearanceModel.
package shadow;

public class ShapeAppearanceModel {
}
