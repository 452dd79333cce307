// Stand-in for CameraX FutureChain; only never-started CameraX code (CallbackDispatcher) uses it.
package I;

public class d_2 {
    public static d_2 c(Object future) {
        return null;
    }
}
