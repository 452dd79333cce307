// Stand-in for datatransport EventInternal.Builder; only never-started datatransport code uses it.
package E2;

public class h_2 {
    public void a(String name, String value) {
    }

    public EventInternal b() {
        return null;
    }
}
