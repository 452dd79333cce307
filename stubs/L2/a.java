// Stand-in for datatransport EventStoreConfig; only never-started datatransport code uses it.
package L2;

public class a {
    public int b;
}
