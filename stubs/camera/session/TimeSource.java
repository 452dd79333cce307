// Stand-in for CameraX Timebase (camera.session.TimeSource).
package camera.session;

public class TimeSource {
}
