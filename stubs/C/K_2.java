// Stand-in for CameraX init chaining function; only never-started CameraX code (CallbackDispatcher) uses it.
package C;

public final class K_2 {
    public final int kind;
    public final Object target;

    public K_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
