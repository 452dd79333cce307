// Stand-in for CameraX EncoderProfilesProxy.VideoProfileProxy (camera.session.ProfileEntry).
package camera.session;

public class ProfileEntry {
}
