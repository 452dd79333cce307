// Stand-in for datatransport/CameraX small executor holder; only never-started library code uses it.
package K2;

public final class a {
    public final int kind;

    public a(int kind) {
        this.kind = kind;
    }
}
