// Stand-in for CameraX GlRenderer init callback; only never-started CameraX code (CallbackDispatcher) uses it.
package E;

public final class e0_2 {
    public final Object renderer;
    public final C.x_2 surfaceProcessor;
    public final g0.h_2 completer;

    public e0_2(Object renderer, C.x_2 surfaceProcessor, g0.h_2 completer) {
        this.renderer = renderer;
        this.surfaceProcessor = surfaceProcessor;
        this.completer = completer;
    }
}
