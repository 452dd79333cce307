// Stand-in for CameraX AsyncFunction.
package futures;

import concurrent.ListenableResult;

public interface AsyncTransform {

    ListenableResult apply(Object input);
}
