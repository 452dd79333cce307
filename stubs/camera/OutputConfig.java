// Stand-in for CameraX ImageOutputConfig (its option keys).
package camera;

public interface OutputConfig {

    String OUTPUT_MODE = "camerax.core.imageOutput.outputMode";
}
