// Stand-in for datatransport EventStore; only never-started datatransport code uses it.
package L2;

public interface c_2 {
}
