// Stand-in for CameraX camera object; only never-started CameraX code (CallbackDispatcher) uses it.
package C;

public class T_2 implements E.c0_2 {
}
