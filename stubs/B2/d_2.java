// Stand-in for datatransport Priority; only never-started datatransport code (CallbackDispatcher) uses it.
package B2;

public enum d_2 {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
