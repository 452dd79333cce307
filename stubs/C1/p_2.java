// Stand-in for CameraX repository object; only never-started CameraX code (CallbackDispatcher) uses it.
package C1;

public class p_2 implements E.c0_2 {
}
