// Stand-in for CameraX UseCaseConfig (its option keys).
package camera;

public interface UseCaseConfig {

    String CAPTURE_TYPE = "camerax.core.useCase.captureType";
}
