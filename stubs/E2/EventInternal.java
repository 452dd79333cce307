// Stand-in for datatransport EventInternal; only never-started datatransport code uses it.
package E2;

public class EventInternal {
    public h_2 c() {
        return null;
    }
}
