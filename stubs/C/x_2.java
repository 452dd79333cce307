// Stand-in for CameraX surface processor; only never-started CameraX code (CallbackDispatcher) uses it.
package C;

public class x_2 {
}
