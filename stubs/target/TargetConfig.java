// Stand-in for CameraX TargetConfig (its option keys).
package target;

public interface TargetConfig {

    String TARGET_CLASS = "camerax.core.target.class";

    String TARGET_NAME = "camerax.core.target.name";
}
