// Stand-in for CameraX VideoMimeInfo (video.config.MimeInfo).
package video.config;

import camera.session.ProfileEntry;

public class MimeInfo {
    public String mimeType;
    public ProfileEntry profile;
}
