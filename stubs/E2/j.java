// Stand-in for datatransport TransportContext; only never-started datatransport code uses it.
package E2;

public class j {
    public B2.d_2 c;

    public j b(B2.d_2 priority) {
        return null;
    }
}
