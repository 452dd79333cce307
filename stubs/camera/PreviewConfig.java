// Stand-in for CameraX PreviewConfig (the preview use case's config).
package camera;

public class PreviewConfig implements UseCaseConfig {

    public final OptionsSnapshot options;

    public PreviewConfig(OptionsSnapshot options) {
        this.options = options;
    }
}
