// Stand-in for Firebase LogEventDropped.Reason; only never-started datatransport code uses it.
package H2;

public enum c_2 {
    INVALID_PAYLOD
}
