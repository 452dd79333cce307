// Stand-in for CameraX init callback; only never-started CameraX code (CallbackDispatcher) uses it.
package M0;

public final class J_2 {
    public final int kind;
    public final Object target;

    public J_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
