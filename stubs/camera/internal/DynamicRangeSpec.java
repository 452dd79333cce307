// Stand-in for CameraX DynamicRange (camera.internal.DynamicRangeSpec).
package camera.internal;

public class DynamicRangeSpec {
}
