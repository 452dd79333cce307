// Stand-in for Play services measurement upload controller options.
package workimpl;

public class ControllerOptions {
}
