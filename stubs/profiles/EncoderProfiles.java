// Stand-in for CameraX VideoValidatedEncoderProfilesProxy (profiles.EncoderProfiles).
package profiles;

public class EncoderProfiles {
}
