// Stand-in for CameraX StreamSpec (camera.internal.StreamSettings): resolution, dynamic range and
// frame rate of a stream.
package camera.internal;

import android.util.Range;
import android.util.Size;

public class StreamSettings {
    public DynamicRangeSpec dynamicRange;
    public Size resolution;
    public Range frameRate;
}
