// Stand-in for CameraX MediaSpec (base.OutputSpec): the output's video options.
package base;

public class OutputSpec {
    public VideoOptions videoOptions;
}
