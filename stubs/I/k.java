// Stand-in for CameraX immediate null future; only never-started CameraX code (CallbackDispatcher) uses it.
package I;

public class k {
    public static final k Z = new k();
}
