// Stand-in for datatransport Metadata (name, value); only never-started datatransport code uses it.
package L2;

public class g {
    public final String a;
    public final String b;

    public g(String a, String b) {
        this.a = a;
        this.b = b;
    }
}
