// Stand-in for CameraX VideoSpec (base.VideoOptions).
package base;

public class VideoOptions {
}
