// Stand-in for CameraX renderer input format; only never-started CameraX code (CallbackDispatcher) uses it.
package P;

public enum f_2 {
    DEFAULT,
    YUV
}
