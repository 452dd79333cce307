// Stand-in for CameraX UseCaseConfig.Builder.
package camera;

public interface UseCaseConfigBuilder {

    UseCaseConfig buildSession();

    MutableConfig getConfig();
}
